/*
 * Shows the bundled ringtones as a list or grid, with a banner ad unless an ad-free flag is set,
 * and shares the reminder being edited with the activity through ZoneStateViewModel. onCreateView
 * builds the adapter around the fragment's own MediaPlayer and the shared view model, and the
 * adapter then reads and writes the reminder's ringtone choice. onResume rebinds every row from
 * that state and scrolls to the chosen file. onPause stops playback and onDestroy releases the
 * player.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;

import app.binding.AdListBinding;

import app.reminder.data.Reminder;

import app.reminder.vm.ZoneStateViewModel;

import app.serializers.time.TextPair;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.UtilsAd;
import app.utils.UtilsPref;

import com.talvevik.talvevik.R;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.Objects;

@SourceDebugExtension({"SMAP\nSystemRingtoneListFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SystemRingtoneListFragment.kt\ncom/talvevik/talvevik/ui/reminders/SystemRingtoneListFragment\n+ 2 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n172#2,9:87\n360#3,7:96\n*S KotlinDebug\n*F\n+ 1 SystemRingtoneListFragment.kt\ncom/talvevik/talvevik/ui/reminders/SystemRingtoneListFragment\n*L\n28#1:87,9\n71#1:96,7\n*E\n"})
public final class SystemRingtoneListFragment extends Fragment {
    public RecyclerView recyclerView;
    
    // A value of 1 or less gives a single-column list; any larger value, such as 3, gives a grid
    // with that many columns.
    public int layoutColumns = 1;
    
    // Assigned in onCreateView, and onResume relies on it already being set.
    public SystemRingtoneAdapter adapter;
    
    // Shared with the activity, like activityViewModels()
    @NotNull
    public final Lazy<ZoneStateViewModel> viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ZoneStateViewModel.class), new OwnerStoreSupplier(this),
            new CreationExtrasSupplier(null, this), new FactorySupplier(this));
    
    // Handed to the adapter, which therefore never needs to create its own player. This fragment
    // stops and releases the same object.
    @NotNull
    public MediaPlayer player = new MediaPlayer();
    
    // Null until onCreateView inflates the layout.
    @Nullable
    public AdListBinding binding;
    
    public SystemRingtoneListFragment() {
        super();
    }
    
    // The first call fetches the view model from the activity's store, or creates it there, so
    // later calls return that same instance.
    private ZoneStateViewModel getViewModel() {
        return viewModelLazy.getValue();
    }
    
    public final AdListBinding getBinding() {
        return binding;
    }
    
    @java.lang.Override()
    @NotNull
    public android.view.View onCreateView(@NotNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        binding = AdListBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutColumns <= 1 ? new LinearLayoutManager(getContext())
                : new GridLayoutManager(getContext(), layoutColumns));
        // A new adapter is built each time the view is created, so the asset list and durations
        // are read again.
        adapter = new SystemRingtoneAdapter(requireContext(), player, getViewModel());
        recyclerView.setAdapter(adapter);
        // No banner when either ad-free flag is set
        if (!UtilsPref.purchased && !UtilsPref.devMode) {
            UtilsAd.Companion.createBannerAd(getResources(), getBinding().adView,
                    getString(R.string.banner_ad_unit_id), true, requireContext());
        } else {
            getBinding().adView.setVisibility(View.GONE);
        }
        return getBinding().getRoot();
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again. It is released here, in onDestroy, not
        // when the view is destroyed.
        player.release();
    }
    
    @java.lang.Override()
    public void onPause() {
        super.onPause();
        // Stops any ringtone still playing when the screen leaves the foreground.
        player.stop();
    }
    
    @SuppressLint(value = {"NotifyDataSetChanged"})
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        // Rebinds every row so the checkmarks follow the view model's current ringtone, which may
        // have changed while the fragment was paused.
        adapter.notifyDataSetChanged();
        // Find the ringtone currently set on the reminder, -1 if none
        Iterator<TextPair> iterator = adapter.ringtones.iterator();
        // Example: with ringtones "a", "b", "c" and the reminder holding "b", the loop breaks with
        // position 1. When nothing matches, the iterator runs out and position becomes -1.
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            String name = iterator.next().primary;
            // The reminder is read from state again on every pass rather than once before the
            // loop.
            Reminder reminder = getViewModel().state.getValue();
            if (Objects.equals(name, reminder.ringtoneFileName)) {
                break;
            }
            position++;
        }
        recyclerView.scrollToPosition(position);
    }
}
