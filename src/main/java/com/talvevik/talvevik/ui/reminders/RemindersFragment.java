/*
 * Shows reminders in a ViewPager2 whose tabs are labelled active, disabled, done and log, all
 * backed by an activity-scoped RoomViewModel. onCreateView must run first: it inflates the
 * binding, fetches roomVm and links the tabs to the pager. onViewCreated then subscribes to the
 * model's LiveData for the view's lifetime. Each new reminders list is split and sorted by
 * applyReminderLists, which writes three lists and three counts back into the model, and the count
 * observers then rewrite the tab labels. Page selection and upcomingCount track each other both
 * ways, and a positive todayCount jumps to the log tab.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import ui.reminders.ReminderPagerAdapter;

import app.binding.MainTabsBinding;

import app.reminder.data.Reminder;

import app.reminder.vm.RoomViewModel;

import app.utils.Utils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.talvevik.talvevik.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.Fragment;

/* compiled from: RemindersFragment.kt */
@SourceDebugExtension({"SMAP\nRemindersFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemindersFragment.kt\ncom/talvevik/talvevik/ui/reminders/RemindersFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,169:1\n774#2:170\n865#2,2:171\n1053#2:173\n774#2:174\n865#2,2:175\n1053#2:177\n774#2:178\n865#2,2:179\n1053#2:181\n*S KotlinDebug\n*F\n+ 1 RemindersFragment.kt\ncom/talvevik/talvevik/ui/reminders/RemindersFragment\n*L\n91#1:170\n91#1:171,2\n91#1:173\n93#1:174\n93#1:175,2\n93#1:177\n95#1:178\n95#1:179,2\n95#1:181\n*E\n"})
public final class RemindersFragment extends Fragment {

    // Null except between onCreateView creating it and onDestroyView clearing it. Read it through getBinding() only
    // inside that span.
    @Nullable
    public MainTabsBinding binding;
    // Assigned in onCreateView. Every observer, the page callback and the comparators read it, and
    // any read before that assignment throws UninitializedPropertyAccessException.
    public RoomViewModel roomVm;
    // Cached from the binding in onCreateView and cleared in onDestroyView. The label setters
    // throw rather than skip if they run while it is null.
    public TabLayout tabLayout;

    // Keeps the pager page in step with upcomingCount. A single held instance lets the page
    // callback in onCreateView detach and re-attach this same observer.
    @NotNull
    public final Observer<Integer> pageObserver = new Observer<Integer>() {
        // Moves the pager to page i; the one-argument setCurrentItem animates the move. A null
        // viewPager throws instead of being ignored.
        public final void selectPage(int i) {
            ViewPager2 viewPager = RemindersFragment.this.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            }
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(Integer num) {
            selectPage(num.intValue());
        }
    };
    // Same lifetime as tabLayout. It is read by pageObserver, scrollToLog and the setup in
    // onCreateView.
    public ViewPager2 viewPager;

    // The TabLayoutMediator calls this once per tab position: 0 is active, 1 disabled and 2 done,
    // and every other position falls through to log. Text comes from resources, while these fixed
    // content descriptions last only until a count setter replaces them with the tab text.
    public static final void configureTab(RemindersFragment fragment, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    tab.setText(fragment.getString(R.string.log));
                    tab.setContentDescription("this is the log tab");
                    return;
                }
                tab.setText(fragment.getString(R.string.done));
                tab.setContentDescription("this is the done tab");
                return;
            }
            tab.setText(fragment.getString(R.string.disabled));
            tab.setContentDescription("this is the disabled tab");
            return;
        }
        tab.setText(fragment.getString(R.string.active));
        tab.setContentDescription("this is the active tab");
    }

    // Observer for ringCount, which applyReminderLists sets to the number of done reminders. Tab 2
    // gets the done label with the count in brackets, so 4 yields the label followed by (4), and
    // its content description copies that text. If tab 2 does not exist, nothing changes.
    public static final Unit setDoneCount(RemindersFragment fragment, Integer it) {
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        if (tab != null) {
            tab.setText(fragment.getString(R.string.done) + "(" + it + ")");
        }
        if (tab != null) {
            tab.setContentDescription(tab.getText());
        }
        return Unit.INSTANCE;
    }

    // Observer for ringLogs, where i is the default label color read from tab 0 in onViewCreated.
    // With 5 logs of which 2 are active, tab 3 shows the log label plus (2) in red. With none
    // active, it shows (5), the full list size, in color i.
    public static final Unit setLogCount(RemindersFragment fragment, int i, List it) {
        Intrinsics.checkNotNull(it);
        Utils.Helpers helpers = Utils.helpers;
        int countActiveRingLogs = helpers.countActiveRingLogs(it);
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(3);
        if (countActiveRingLogs > 0) {
            // Active ring logs are highlighted in red
            String str = fragment.getString(R.string.log) + "(" + countActiveRingLogs + ")";
            SpannableString spannableString = new SpannableString(str);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole string, so the
            // bracketed count is colored along with the label.
            spannableString.setSpan(new ForegroundColorSpan(-65536), 0, str.length(), 33);
            if (tab != null) {
                tab.setText(spannableString);
            }
        } else {
            String str2 = fragment.getString(R.string.log) + "(" + it.size() + ")";
            SpannableString spannableString2 = new SpannableString(str2);
            spannableString2.setSpan(new ForegroundColorSpan(i), 0, str2.length(), 33);
            if (tab != null) {
                tab.setText(spannableString2);
            }
        }
        if (tab != null) {
            // Both branches end here, so the accessibility text always matches the visible label,
            // count included.
            tab.setContentDescription(tab.getText());
        }
        return Unit.INSTANCE;
    }

    // Observer for todayCount: any positive value smooth-scrolls to page 3. Zero or less leaves
    // the current page alone.
    public static final Unit scrollToLog(RemindersFragment fragment, Integer it) {
        if (it.intValue() > 0) {
            ViewPager2 viewPager = fragment.viewPager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            }
            viewPager.setCurrentItem(3, true);
        }
        return Unit.INSTANCE;
    }

    // Throws through checkNotNull outside the binding's lifetime instead of returning null.
    public final MainTabsBinding getBinding() {
        MainTabsBinding mainTabsBinding = this.binding;
        Intrinsics.checkNotNull(mainTabsBinding);
        return mainTabsBinding;
    }

    @NotNull
    public final Observer<Integer> getPageObserver() {
        return this.pageObserver;
    }

    @Override // androidx.fragment.app.Fragment
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = MainTabsBinding.inflate(inflater, viewGroup, false);
        // Scoped to the activity, so any fragment of the same activity that asks the activity's
        // provider shares this instance and its LiveData.
        this.roomVm = (RoomViewModel) new ViewModelProvider(requireActivity()).get(RoomViewModel.class);
        TabLayout tabLayout = getBinding().tabLayout;
        this.tabLayout = tabLayout;
        ViewPager2 viewPager2 = getBinding().viewPager;
        this.viewPager = viewPager2;
        ViewPager2 viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        // The adapter has to be set before the mediator below attaches, because
        // TabLayoutMediator.attach rejects a ViewPager2 that has none.
        viewPager.setAdapter(new ReminderPagerAdapter(this));
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        // attach creates one tab per adapter page and names each through configureTab. Later count
        // updates only rewrite the text of these tabs.
        new TabLayoutMediator(tabLayout2, viewPager22, (tab, i) -> configureTab(this, tab, i)).attach();
        ViewPager2 viewPager23 = this.viewPager;
        if (viewPager23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        // Writes every selected page into upcomingCount, which pageObserver follows. A value set
        // on upcomingCount elsewhere therefore moves the pager, and a swipe updates the value.
        viewPager23.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
            public void onPageSelected(int i) {
                // Re-attach the page observer so the new position is not echoed back to the pager
                RemindersFragment remindersFragment = RemindersFragment.this;
                RoomViewModel roomViewModel2 = remindersFragment.roomVm;
                if (roomViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("roomVm");
                    throw null;
                }
                roomViewModel2.upcomingCount.removeObserver(remindersFragment.getPageObserver());
                RoomViewModel roomViewModel3 = RemindersFragment.this.roomVm;
                if (roomViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("roomVm");
                    throw null;
                }
                roomViewModel3.upcomingCount.setValue(Integer.valueOf(i));
                RemindersFragment remindersFragment2 = RemindersFragment.this;
                RoomViewModel roomViewModel4 = remindersFragment2.roomVm;
                if (roomViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("roomVm");
                    throw null;
                }
                // Once active, the re-added observer receives the current value, now i, which only
                // asks for the page the pager already shows.
                roomViewModel4.upcomingCount.observe(remindersFragment2.getViewLifecycleOwner(), RemindersFragment.this.getPageObserver());
            }
        });
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // getBinding() must not be called again until onCreateView creates a new binding.
        this.binding = null;
        // Observers registered with the view lifecycle owner have already been removed by this
        // point, so no label setter runs against these cleared fields.
        this.tabLayout = null;
        this.viewPager = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull final View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView, so roomVm and tabLayout are set by now. Each subscription below
        // is tied to the view lifecycle and ends with it.
        RoomViewModel roomViewModel = this.roomVm;
        if (roomViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        // Each new reminders list goes through applyReminderLists, whose count writes drive the
        // label observers registered next.
        roomViewModel.getReminders().observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<List, Unit>) list -> applyReminderLists(this, list)));
        RoomViewModel roomViewModel3 = this.roomVm;
        if (roomViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        // pastCount labels tab 0, ringLogCount tab 1 and ringCount tab 2, matching the sizes
        // applyReminderLists stores in them.
        roomViewModel3.pastCount.observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<Integer, Unit>) it -> setActiveCount(this, it)));
        RoomViewModel roomViewModel4 = this.roomVm;
        if (roomViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        roomViewModel4.ringLogCount.observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<Integer, Unit>) it -> setDisabledCount(this, it)));
        RoomViewModel roomViewModel5 = this.roomVm;
        if (roomViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        roomViewModel5.ringCount.observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<Integer, Unit>) it -> setDoneCount(this, it)));
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        // The first tab's text color is used as the default color of the log tab
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        ViewGroup viewGroup;
        View childAt;
        // Child index 1 of the tab view is taken as its label. If the tab, its view or a TextView
        // at that index is missing, opaque black is used.
        if (tab != null && (viewGroup = tab.view) != null) {
            childAt = viewGroup.getChildAt(1);
        } else {
            childAt = null;
        }
        TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
        int currentTextColor = textView != null ? textView.getCurrentTextColor() : Color.BLACK;
        RoomViewModel roomViewModel6 = this.roomVm;
        if (roomViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        // currentTextColor is captured once, at view creation, and reused for every later ringLogs
        // update.
        roomViewModel6.ringLogs.observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<List, Unit>) list -> setLogCount(this, currentTextColor, list)));
        RoomViewModel roomViewModel7 = this.roomVm;
        if (roomViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        roomViewModel7.todayCount.observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<Integer, Unit>) it -> scrollToLog(this, it)));
        RoomViewModel roomViewModel8 = this.roomVm;
        if (roomViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        // Registered last with the single pageObserver instance, which the page callback later
        // removes and re-adds.
        roomViewModel8.upcomingCount.observe(getViewLifecycleOwner(), this.pageObserver);
    }

    // Splits the reminders into three disjoint groups. isDone sends a reminder to the done list
    // whatever isActive says; otherwise isActive picks active or disabled. Each group is sorted
    // with its comparator and posted to the model, then the three sizes are posted as counts. For
    // example, 2 active, 1 disabled and 3 done reminders set pastCount 2, ringLogCount 1 and
    // ringCount 3.
    public static final Unit applyReminderLists(RemindersFragment fragment, List list) {
        // A null list fails here, before any model value is changed.
        Intrinsics.checkNotNull(list);
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Reminder reminder = (Reminder) next;
            if (reminder.isActive && !reminder.isDone) {
                arrayList.add(next);
            }
        }
        // sortedWith returns a new, stable-sorted list, so reminders with equal keys keep their
        // order from the source list.
        List activeReminders = CollectionsKt.sortedWith((Iterable) arrayList, new ActiveTimeComparator(fragment));
        RoomViewModel roomViewModel = fragment.roomVm;
        if (roomViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        // All three lists are posted before the counts at the end, so when a count observer fires,
        // the matching list is already in place.
        roomViewModel.todayReminders.setValue(activeReminders);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            Reminder reminder2 = (Reminder) obj;
            if (!reminder2.isActive && !reminder2.isDone) {
                arrayList2.add(obj);
            }
        }
        List disabledReminders = CollectionsKt.sortedWith((Iterable) arrayList2, new InactiveTimeComparator(fragment));
        RoomViewModel roomViewModel2 = fragment.roomVm;
        if (roomViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        roomViewModel2.upcomingReminders.setValue(disabledReminders);
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : iterable) {
            if (((Reminder) obj2).isDone) {
                arrayList3.add(obj2);
            }
        }
        List doneReminders = CollectionsKt.sortedWith((Iterable) arrayList3, new DoneTimeComparator());
        RoomViewModel roomViewModel3 = fragment.roomVm;
        if (roomViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        roomViewModel3.pastReminders.setValue(doneReminders);
        RoomViewModel roomViewModel4 = fragment.roomVm;
        if (roomViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        // pastCount receives the active size, ringLogCount the disabled size and ringCount the
        // done size. onViewCreated routes these to tabs 0, 1 and 2.
        roomViewModel4.pastCount.setValue(Integer.valueOf(activeReminders.size()));
        RoomViewModel roomViewModel5 = fragment.roomVm;
        if (roomViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        roomViewModel5.ringLogCount.setValue(Integer.valueOf(disabledReminders.size()));
        RoomViewModel roomViewModel6 = fragment.roomVm;
        if (roomViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomVm");
            throw null;
        }
        roomViewModel6.ringCount.setValue(Integer.valueOf(doneReminders.size()));
        return Unit.INSTANCE;
    }

    // Observer for pastCount: tab 0 gets the active label with the count, so 2 yields the label
    // followed by (2), and that text is copied into its content description. A tab that does not
    // exist is skipped.
    public static final Unit setActiveCount(RemindersFragment fragment, Integer it) {
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setText(fragment.getString(R.string.active) + "(" + it + ")");
        }
        if (tab != null) {
            tab.setContentDescription(tab.getText());
        }
        return Unit.INSTANCE;
    }

    // Observer for ringLogCount, which holds the disabled size. It follows the same pattern on tab
    // 1 with the disabled label.
    public static final Unit setDisabledCount(RemindersFragment fragment, Integer it) {
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(fragment.getString(R.string.disabled) + "(" + it + ")");
        }
        if (tab != null) {
            tab.setContentDescription(tab.getText());
        }
        return Unit.INSTANCE;
    }
}
