/*
 * Shows a list that mixes ring-log rows with native ad rows in one RecyclerView and marks one row
 * as selected. getItemViewType checks the class of each item to choose a layout.
 * onCreateViewHolder inflates it, and onBindViewHolder sends the item to the matching holder. The
 * Context for log rows is taken from the parent in onCreateViewHolder, so a holder must be created
 * before any bind. The selection is one shared index that log-row clicks update and that log-row
 * binds read.
 */
package ui.reminders;

import app.binding.MissedItemBinding;
import app.binding.NativeAdBinding;
import logging.Logger;
import app.reminder.data.RingLog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.utils.UtilsDateTime;

/**
 * RecyclerView adapter for ring log display with ad integration and selection support.
 * Handles different view types for reminder items and advertisement items.
 */
public final class RingLogAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * -1 means no row is selected, which no row position can equal. It holds an adapter position,
     * so inserting or removing rows before it can move the highlight to a different item.
     */
    public int selectedPosition;
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;
    /**
     * The companion holds no state or methods.
     */
    public static final @NotNull Companion companion = new Companion(0);
    /**
     * getItemViewType and onBindViewHolder read getItem, not this list. It is kept as a copy of
     * the list given to submitList.
     */
    public @NotNull List<Object> items;
    /**
     * Set on each onCreateViewHolder from the parent's context, and read when log rows are bound.
     */
    public @NotNull Context context;

    public RingLogAdapter() {
        super(new AdItemDiffCallback());
        this.selectedPosition = -1;
        this.items = new ArrayList<>();
    }

    public static final int getSelectedPosition(RingLogAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static final void setSelectedPosition(RingLogAdapter adapter, int selectedPosition) {
        adapter.selectedPosition = selectedPosition;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // The context is stored before either branch, so the ad branch's check below only fails if
        // the parent returns no context.
        this.context = parent.getContext();
        if (viewType == TYPE_AD) {
            if (this.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            NativeAdBinding binding =
                    NativeAdBinding.inflate(LayoutInflater.from(this.context), parent, false);
            viewHolder = new NativeAdViewHolder(binding);
        } else {
            MissedItemBinding binding =
                    MissedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ItemViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a NativeAd gets the log layout, including types other than RingLog.
        return getItem(position) instanceof NativeAd ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        if (item instanceof NativeAd) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            nativeAdViewHolder.bind((NativeAd) item);
        } else if (item instanceof RingLog) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Throws if no holder has been created yet, since that is where the context is set.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Items that are neither a NativeAd nor a RingLog are not bound, and their row keeps
            // whatever it showed before.
            itemViewHolder.bind((RingLog) item, position, context);
        }

    }

    public @NotNull List<Object> getItems() {
        return items;
    }

    public void setItems(@NotNull List<Object> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public void replaceItems(@NotNull List<? extends Object> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        items.clear();
        items.addAll(itemList);
        // The caller's list is submitted directly, not the items copy. If the caller changes it
        // later, the list the differ holds changes too.
        submitList((List) itemList);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final @NotNull MissedItemBinding binding;

        public ItemViewHolder(@NotNull MissedItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public void bind(@NotNull RingLog item, int position, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(context, "context");
            binding.ringTimeTv.setText(UtilsDateTime.Companion.formatMediumDateTime(item.ringTime));
            binding.titleTv.setText(item.title);
            LocalDate date = LocalDate.now();
            // A log ringing today, by the device's current date, gets the highlight color on its
            // title.
            if (Intrinsics.areEqual(item.ringTime.toLocalDate(), date)) {
                binding.titleTv
                        .setTextColor(context.getColor(R.color.today_highlight));
            } else {
                // Other titles copy the ring-time text color. A recycled holder that was
                // highlighted before does not keep that color.
                int color = binding.ringTimeTv.getCurrentTextColor();
                binding.titleTv.setTextColor(color);
            }

            // The missed button is set both ways on every bind, so recycled rows never keep a
            // stale state.
            binding.missedBtn.setVisibility((item.isMissed ? View.VISIBLE : View.GONE));
            // Only the row whose position matches the shared index is shown as selected.
            binding.itemLayout.setSelected(RingLogAdapter.this.selectedPosition == position);
            RingLogAdapter adapter = RingLogAdapter.this;
            // The position is read from the holder at click time, so shifted rows select the
            // current index.
            binding.itemLayout.setOnClickListener(view -> {
                int currentPosition = getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    handleItemClick(adapter, currentPosition, view);
                }
            });
        }

        public @NotNull MissedItemBinding getBinding() {
            return binding;
        }

        /**
         * Example: if row 2 is selected and row 5 is clicked, the index becomes 5 and rows 2 and 5
         * are rebound, which clears 2 and highlights 5. Clicking the row that is already selected
         * keeps it selected.
         */
        public static final void handleItemClick(RingLogAdapter adapter, int position, View it) {
            int previousSelection = adapter.selectedPosition;
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(previousSelection);
            adapter.notifyItemChanged(position);
        }
    }

    @SourceDebugExtension({"SMAP\nRingLogRecyclerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RingLogRecyclerAdapter.kt\ncom/talvevik/talvevik/ui/reminders/RingLogRecyclerAdapter$NativeAdViewHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,243:1\n1#2:244\n*E\n"})
    public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final @NotNull NativeAdBinding binding;

        public NativeAdViewHolder(@NotNull NativeAdBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public void bind(@NotNull NativeAd nativeAd) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            // Every asset view is registered with the NativeAdView before the ad is attached at
            // the end of this method.
            NativeAdView adView = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(adView, "getRoot(...)");
            adView.setMediaView(binding.media);
            adView.setHeadlineView(binding.headline);
            adView.setBodyView(binding.body);
            adView.setCallToActionView(binding.callToAction);
            adView.setIconView(binding.appIcon);
            adView.setPriceView(binding.price);
            adView.setStarRatingView(binding.stars);
            adView.setStoreView(binding.store);
            adView.setAdvertiserView(binding.advertiser);
            TextView textView = binding.headline;
            String headline = nativeAd.getHeadline();
            // The headline is set with no null check, unlike the other assets.
            textView.setText(headline);
            MediaContent mediaContent = nativeAd.getMediaContent();
            if (mediaContent != null) {
                binding.media.setMediaContent(mediaContent);
            }

            // Each optional asset below is hidden when the ad has no value and shown otherwise.
            // The visibility is set both ways because a recycled holder may have shown a different
            // ad.
            if (nativeAd.getBody() == null) {
                binding.body.setVisibility(View.GONE);
            }
            else {
                binding.body.setVisibility(View.VISIBLE);
                textView = binding.body;
                String body = nativeAd.getBody();
                textView.setText(body);
            }

            if (nativeAd.getCallToAction() == null) {
                binding.callToAction.setVisibility(View.GONE);
            }
            else {
                binding.callToAction.setVisibility(View.VISIBLE);
                textView = binding.callToAction;
                String callToAction = nativeAd.getCallToAction();
                textView.setText(callToAction);
            }

            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                binding.appIcon.setVisibility(View.GONE);
            }
            else {
                // The icon is read a second time for the drawable. The null guard keeps the
                // drawable null if that read returns nothing.
                NativeAd.Image iconImage = nativeAd.getIcon();
                binding.appIcon
                        .setImageDrawable(iconImage != null ? iconImage.getDrawable() : null);
                binding.appIcon.setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                binding.price.setVisibility(View.GONE);
            }
            else {
                binding.price.setVisibility(View.VISIBLE);
                textView = binding.price;
                String price = nativeAd.getPrice();
                textView.setText(price);
            }

            if (nativeAd.getStore() == null) {
                binding.store.setVisibility(View.GONE);
            }
            else {
                binding.store.setVisibility(View.VISIBLE);
                textView = binding.store;
                String storeName = nativeAd.getStore();
                textView.setText(storeName);
            }

            if (nativeAd.getStarRating() == null) {
                binding.stars.setVisibility(View.GONE);
            }
            else {
                RatingBar starsBar = binding.stars;
                Double stars = nativeAd.getStarRating();
                Intrinsics.checkNotNull(stars);
                // The rating arrives as a Double and is narrowed to float for RatingBar. The null
                // check just above guarantees the unboxing.
                starsBar.setRating((float)stars.doubleValue());
                binding.stars.setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                binding.advertiser.setVisibility(View.GONE);
            }
            else {
                binding.advertiser.setText(nativeAd.getAdvertiser());
                binding.advertiser.setVisibility(View.VISIBLE);
            }

            // Called after all assets are filled, so the NativeAdView is handed fully populated
            // views for this ad.
            adView.setNativeAd(nativeAd);
            // The video controller is used only when the media content has video. The callback
            // registered here has an empty onVideoEnd().
            MediaContent mediaContent1 = nativeAd.getMediaContent();
            VideoController videoController = mediaContent1 != null ? mediaContent1.getVideoController() : null;
            // The controller is used only when it exists and the media reports video. An ad
            // without media content takes the "no VideoContent" branch.
            if (videoController != null && mediaContent1.hasVideoContent()) {
                Logger.log("mediaContent.hasVideoContent");
                // Video lifecycle callbacks that do nothing
                videoController.setVideoLifecycleCallbacks((new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                    }
                }));
            } else {
                Logger.log("no VideoContent");
            }

        }

        public @NotNull NativeAdBinding getBinding() {
            return binding;
        }
    }

    /**
     * Each constructor makes a companion that ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion(int ignored) {
        }
    }
}
