/*
 * Shows a ringtone picker as a pager with two tabs, system and customize, tied together by a
 * TabLayoutMediator. The reminder being edited lives in a ZoneStateViewModel scoped to the hosting
 * activity through StoreProvider, ExtrasProvider and FactoryProvider. onViewCreated snapshots the
 * reminder's ringtone type and file name, then registers a navigation listener. That listener
 * writes the snapshot back when the ringtones destination is reached with an empty file name.
 * onDestroyView unregisters the listener and drops the binding, so each view lifetime adds and
 * removes it exactly once.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;

import app.binding.SecondaryTabsBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.reminder.data.Reminder;
import app.reminder.data.RingtoneType;

import app.reminder.vm.ZoneStateViewModel;

import ui.reminders.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.talvevik.talvevik.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

@SourceDebugExtension({"SMAP\nRingtonesFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RingtonesFragment.kt\ncom/talvevik/talvevik/ui/reminders/RingtonesFragment\n+ 2 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\n*L\n1#1,92:1\n172#2,9:93\n*S KotlinDebug\n*F\n+ 1 RingtonesFragment.kt\ncom/talvevik/talvevik/ui/reminders/RingtonesFragment\n*L\n26#1:93,9\n*E\n"})
public final class RingtonesFragment extends Fragment {

    // Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
    @Nullable
    public SecondaryTabsBinding binding;

    // Snapshot taken in onViewCreated and written back by handleDestinationChanged together with
    // oldRingtoneName, so the type and name are restored as a pair.
    public RingtoneType oldRingtoneType;

    public String oldRingtoneName;

    // Resolved on the first getViewModel call. Because the store comes from the activity, the
    // instance outlives this fragment and is the same one that other fragments in that activity
    // get for this class.
    @NotNull
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZoneStateViewModel.class), new StoreProvider(this), new ExtrasProvider(null, this), new FactoryProvider(this));

    // Kept in a field so the exact instance added in onViewCreated can be removed in
    // onDestroyView; a new lambda would not match.
    @NotNull
    public final NavController.OnDestinationChangedListener destinationListener = (controller, destination, arguments) -> handleDestinationChanged(this, controller, destination, arguments);

    private final ZoneStateViewModel getViewModel() {
        return (ZoneStateViewModel) viewModel$delegate.getValue();
    }

    // On reaching the destination with no ringtone file chosen, puts back the ringtone the screen was opened with.
    public static final void handleDestinationChanged(RingtonesFragment this$0, NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");

        // Every other destination is ignored.
        if (destination.getId() == R.id.ringtonesDestinationId) {
            Reminder reminder = this$0.getViewModel().state.getValue();
            Intrinsics.checkNotNull(reminder);

            // Example: the screen opened with a Custom type and a file name, and the state's name
            // is now empty on return. Both fields are then set back to the snapshot. The fields
            // are changed on the current Reminder object rather than replacing it.
            if (reminder.ringtoneFileName.length() == 0) {
                Reminder reminder2 = this$0.getViewModel().state.getValue();
                Intrinsics.checkNotNull(reminder2);
                String oldRingtoneName = this$0.oldRingtoneName;

                // Set in onViewCreated before this listener is added, so it is set by the first
                // call.
                if (oldRingtoneName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldRingtoneName");
                    oldRingtoneName = null;
                }

                Intrinsics.checkNotNullParameter(oldRingtoneName, "<set-?>");
                reminder2.ringtoneFileName = oldRingtoneName;
                Reminder reminder3 = this$0.getViewModel().state.getValue();
                Intrinsics.checkNotNull(reminder3);
                RingtoneType oldRingtoneType = this$0.oldRingtoneType;

                if (oldRingtoneType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldRingtoneType");
                    oldRingtoneType = null;
                }

                Intrinsics.checkNotNullParameter(oldRingtoneType, "<set-?>");
                reminder3.ringtoneType = oldRingtoneType;
            }
        }
    }

    // Position 0 is labeled system and position 1 customize; any other position keeps the tab's
    // default text.
    public static final void configureTab(RingtonesFragment this$0, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        switch (position) {
            case 0: {
                tab.setText(this$0.getString(R.string.systemTabLabel));
                tab.setContentDescription("this is system tab");
                break;
            }
            case 1: {
                tab.setText(this$0.getString(R.string.customizeTabLabel));
                tab.setContentDescription("this is customize tab");
                break;
            }
        }
    }

    // If the reminder is null or its type is not Custom, the pager stays on its first page.
    public static final void selectCustomPage(RingtonesFragment this_restorePagerPosition, ViewPager2 $this_apply) {
        Reminder reminder = this_restorePagerPosition.getViewModel().state.getValue();

        if ((reminder != null ? reminder.ringtoneType : null) == RingtoneType.Custom) {
            $this_apply.setCurrentItem(1, true);
        }
    }

    public final SecondaryTabsBinding getBinding() {
        SecondaryTabsBinding secondaryTabsBinding = this.binding;
        Intrinsics.checkNotNull(secondaryTabsBinding);

        return secondaryTabsBinding;
    }

    @NotNull
    public final NavController.OnDestinationChangedListener getDestinationListener() {
        return destinationListener;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = SecondaryTabsBinding.inflate(inflater, container, false);
        SecondaryTabsBinding secondaryTabsBinding = getBinding();
        LinearLayout root = secondaryTabsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the listener would keep firing after the view is gone, and a recreated
        // view would register a second copy.
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener(this.destinationListener);
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TabLayout tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        ViewPager2 viewPager2 = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
        TabPagerAdapter adapter = new TabPagerAdapter(this, 0);
        viewPager2.setAdapter(adapter);

        // The mediator builds one tab per pager page and labels each through configureTab.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            configureTab(this, tab, position);
        }).attach();

        // The snapshot must be taken before the listener is added below, because NavController
        // calls a newly added listener with the current destination right away, and the listener
        // needs both snapshot fields set.
        Reminder oldReminder = getViewModel().state.getValue();
        Intrinsics.checkNotNull(oldReminder);
        oldRingtoneType = oldReminder.ringtoneType;

        Reminder oldReminder1 = getViewModel().state.getValue();
        Intrinsics.checkNotNull(oldReminder1);
        oldRingtoneName = oldReminder1.ringtoneFileName;
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(this.destinationListener);
        // Posting defers the page switch until the pager has processed its new adapter, so
        // setCurrentItem has a page 1 to move to.
        viewPager2.post(() -> selectCustomPage(this, viewPager2));
    }
}
