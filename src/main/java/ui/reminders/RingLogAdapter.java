package ui.reminders;

import T4.A_2;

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

import ads.client.M1_2;

import com.talvevik.talvevik.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Wo;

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
     * This is the adapter position of the highlighted row, with -1 meaning none. It is a position,
     * not an id, and replaceItems does not reset it, so after the list changes it can mark a
     * different row.
     */
    public int selectedPosition;
    /**
     * getItemViewType returns TYPE_AD for NativeAd instances and TYPE_ITEM for everything else.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;
    public static final @NotNull Companion companion = new Companion(0);
    /**
     * getItemViewType and onBindViewHolder read this list, not getItem. It must stay in step with
     * the list given to submitList, or types and positions can disagree with the adapter's item
     * count.
     */
    public @NotNull List<Object> items;
    /**
     * This is captured from the parent in onCreateViewHolder and needed to bind RingLog rows.
     * Binding before any holder has been created throws.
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
        this.context = parent.getContext();
        // Any view type other than TYPE_AD inflates the reminder row layout.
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
        return items.get(position) instanceof NativeAd ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = items.get(position);
        // An item that is neither an ad nor a log entry leaves the holder showing whatever it was
        // last bound to.
        if (item instanceof NativeAd) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            nativeAdViewHolder.bind((NativeAd) item);
        } else if (item instanceof RingLog) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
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
        // The raw cast lets the wildcard list be submitted as a list of Object.
        submitList((List) itemList);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final @NotNull MissedItemBinding binding;

        public ItemViewHolder(@NotNull MissedItemBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            super(binding.rootView);
            this.binding = binding;
        }

        public void bind(@NotNull RingLog item, int position, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(context, "context");
            binding.ringTimeTv.setText(UtilsDateTime.Companion.formatDateTime(item.ringTime));
            binding.titleTv.setText(item.title);
            // "Today" is taken from the device's default zone at each bind. Setting the title
            // colour in both branches matters: a recycled row that was highlighted would otherwise
            // keep today_highlight.
            LocalDate date = LocalDate.now();
            if (Intrinsics.areEqual(item.ringTime.toLocalDate(), date)) {
                binding.titleTv
                        .setTextColor(context.getColor(R.color.today_highlight));
            } else {
                int color = binding.ringTimeTv.getCurrentTextColor();
                binding.titleTv.setTextColor(color);
            }

            // GONE, not INVISIBLE, so rows without a missed marker do not keep space for it.
            binding.missedBtn.setVisibility((item.isMissed ? View.VISIBLE : View.GONE));
            binding.itemLayout.setSelected(RingLogAdapter.this.selectedPosition == position);
            RingLogAdapter adapter = RingLogAdapter.this;
            // The position is the one captured at bind time. If rows shift without a rebind, a
            // click selects the old index.
            binding.itemLayout.setOnClickListener(view -> {
                handleItemClick(adapter, position, view);
            });
        }

        public @NotNull MissedItemBinding getBinding() {
            return binding;
        }

        /**
         * Both the old and the new row are rebound, so only one row stays highlighted.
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
            Intrinsics.checkNotNullParameter(binding, "binding");
            super(binding.rootView);
            this.binding = binding;
        }

        public void bind(@NotNull NativeAd nativeAd) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            // Each asset view is registered on the NativeAdView here, and setNativeAd is called
            // only after all of them are filled. The ads SDK uses this mapping for clicks and
            // impressions.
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
            String headline = nativeAd.i();
            textView.setText(headline);
            T4.q_2 mediaContent = nativeAd.l();
            if (mediaContent != null) {
                binding.media.setMediaContent(mediaContent);
            }

            // Each optional asset is hidden when its getter returns null and shown otherwise. Both
            // branches are needed because a holder is reused for different ads.
            if (nativeAd.f() == null) {
                binding.body.setVisibility(View.GONE);
            }
            else {
                binding.body.setVisibility(View.VISIBLE);
                textView = binding.body;
                String body = nativeAd.f();
                textView.setText(body);
            }

            if (nativeAd.g() == null) {
                binding.callToAction.setVisibility(View.GONE);
            }
            else {
                binding.callToAction.setVisibility(View.VISIBLE);
                textView = binding.callToAction;
                String callToAction = nativeAd.g();
                textView.setText(callToAction);
            }

            NativeAd.b_2 icon = nativeAd.j();
            if (icon == null) {
                binding.appIcon.setVisibility(View.GONE);
            }
            else {
                // The drawable is read from the Wo type's b field. An image of any other class
                // fails this cast with ClassCastException.
                NativeAd.b_2 iconImage = nativeAd.j();
                binding.appIcon
                        .setImageDrawable(iconImage != null ? ((Wo) iconImage).b : null);
                binding.appIcon.setVisibility(View.VISIBLE);
            }

            if (nativeAd.n() == null) {
                binding.price.setVisibility(View.GONE);
            }
            else {
                binding.price.setVisibility(View.VISIBLE);
                textView = binding.price;
                String price = nativeAd.n();
                textView.setText(price);
            }

            if (nativeAd.q() == null) {
                binding.store.setVisibility(View.GONE);
            }
            else {
                binding.store.setVisibility(View.VISIBLE);
                textView = binding.store;
                String storeName = nativeAd.q();
                textView.setText(storeName);
            }

            if (nativeAd.p() == null) {
                binding.stars.setVisibility(View.GONE);
            }
            else {
                RatingBar starsBar = binding.stars;
                Double stars = nativeAd.p();
                // setRating takes a float, so the double is narrowed.
                Intrinsics.checkNotNull(stars);
                starsBar.setRating((float)stars.doubleValue());
                binding.stars.setVisibility(View.VISIBLE);
            }

            if (nativeAd.e() == null) {
                binding.advertiser.setVisibility(View.GONE);
            }
            else {
                binding.advertiser.setText(nativeAd.e());
                binding.advertiser.setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(nativeAd);
            // The video controller is used only when l() is an M1_2 and e() returns true. The
            // callback registered here has an empty a().
            M1_2 mediaContent1 = (M1_2) nativeAd.l();
            A_2 videoController = mediaContent1 != null ? mediaContent1.getVideoController() : null;
            if (videoController != null && mediaContent1.e()) {
                Logger.log("mediaContent.hasVideoContent");
                // Video lifecycle callbacks that do nothing
                videoController.j((new A_2.a_2() {
                    @Override
                    public void a() {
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

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion(int ignored) {
        }
    }
}
