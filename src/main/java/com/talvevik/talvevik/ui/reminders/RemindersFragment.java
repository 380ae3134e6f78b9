package com.talvevik.talvevik.ui.reminders;

import Bd.l_2;

import Bd.m_2;

import Hb.P0_2;

import Jb.H_2;

import ui.reminders.ReminderPagerAdapter;

import app.binding.MainTabsBinding;

import app.reminder.data.Reminder;

import app.reminder.vm.RoomViewModel;

import app.utils.Utils;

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

import gc.L_2;
import gc.m0_2;
import gc.s0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p1.q_2;

/* compiled from: RemindersFragment.kt */
@s0_2({"SMAP\nRemindersFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemindersFragment.kt\ncom/talvevik/talvevik/ui/reminders/RemindersFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,169:1\n774#2:170\n865#2,2:171\n1053#2:173\n774#2:174\n865#2,2:175\n1053#2:177\n774#2:178\n865#2,2:179\n1053#2:181\n*S KotlinDebug\n*F\n+ 1 RemindersFragment.kt\ncom/talvevik/talvevik/ui/reminders/RemindersFragment\n*L\n91#1:170\n91#1:171,2\n91#1:173\n93#1:174\n93#1:175,2\n93#1:177\n95#1:178\n95#1:179,2\n95#1:181\n*E\n"})
public final class RemindersFragment extends q_2 {

    // Null except between Y0 creating it and b1 clearing it. Read it through getBinding() only
    // inside that span.
    @m_2
    public MainTabsBinding binding;
    public RoomViewModel roomVm;
    public TabLayout tabLayout;

    // Keeps the pager page in step with upcomingCount. A single held instance lets the page
    // callback in Y0 detach and re-attach this same observer.
    @l_2
    public final Observer<Integer> pageObserver = new Observer<Integer>() {
        public final void selectPage(int i) {
            ViewPager2 viewPager = RemindersFragment.this.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(i);
            } else {
                L_2.S("viewPager2");
            }
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(Integer num) {
            selectPage(num.intValue());
        }
    };
    public ViewPager2 viewPager;

    // Tab positions are fixed: 0 active, 1 disabled, 2 done, and any other position is the log
    // tab. The count setters below look tabs up by these indices.
    public static final void configureTab(RemindersFragment fragment, TabLayout.Tab tab, int i) {
        L_2.p(tab, "tab");
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    tab.D(fragment.l0(R.string.log));
                    tab.t("this is the log tab");
                    return;
                }
                tab.D(fragment.l0(R.string.done));
                tab.t("this is the done tab");
                return;
            }
            tab.D(fragment.l0(R.string.disabled));
            tab.t("this is the disabled tab");
            return;
        }
        tab.D(fragment.l0(R.string.active));
        tab.t("this is the active tab");
    }

    // Tab 2 label: the done text with the count in parentheses. For example, a count of 3 gives
    // the done text followed by "(3)". A null count is concatenated as "(null)". Nothing happens
    // if tab 2 does not exist.
    public static final P0_2 setDoneCount(RemindersFragment fragment, Integer it) {
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            L_2.S("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.D(2);
        if (tab != null) {
            tab.D(fragment.l0(R.string.done) + "(" + it + ")");
        }
        if (tab != null) {
            tab.t(tab.n());
        }
        return P0_2.a;
    }

    // Tab 3 label. If any ring logs are active, it shows their count in red (-65536 is opaque
    // 0xFFFF0000). Otherwise it shows the full list size in colour i. For example, 5 logs with 2
    // active show "(2)" in red, and with none active show "(5)".
    public static final P0_2 setLogCount(RemindersFragment fragment, int i, List it) {
        L_2.m(it);
        Utils.Helpers helpers = Utils.helpers;
        int countActiveRingLogs = helpers.countActiveRingLogs(it);
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            L_2.S("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.D(3);
        if (countActiveRingLogs > 0) {
            // Active ring logs are highlighted in red
            String str = fragment.l0(R.string.log) + "(" + countActiveRingLogs + ")";
            SpannableString spannableString = new SpannableString(str);
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole label.
            spannableString.setSpan(new ForegroundColorSpan(-65536), 0, str.length(), 33);
            if (tab != null) {
                tab.D(spannableString);
            }
        } else {
            String str2 = fragment.l0(R.string.log) + "(" + it.size() + ")";
            SpannableString spannableString2 = new SpannableString(str2);
            spannableString2.setSpan(new ForegroundColorSpan(i), 0, str2.length(), 33);
            if (tab != null) {
                tab.D(spannableString2);
            }
        }
        if (tab != null) {
            tab.t(tab.n());
        }
        return P0_2.a;
    }

    // Only a positive todayCount acts, and it targets page 3, the log tab. Zero or a negative
    // value leaves the pager alone.
    public static final P0_2 scrollToLog(RemindersFragment fragment, Integer it) {
        if (it.intValue() > 0) {
            ViewPager2 viewPager = fragment.viewPager;
            if (viewPager == null) {
                L_2.S("viewPager2");
                throw null;
            }
            viewPager.s(3, true);
        }
        return P0_2.a;
    }

    public final MainTabsBinding getBinding() {
        MainTabsBinding mainTabsBinding = this.binding;
        L_2.m(mainTabsBinding);
        return mainTabsBinding;
    }

    @l_2
    public final Observer<Integer> getPageObserver() {
        return this.pageObserver;
    }

    @Override // p1.q_2
    @l_2
    public View Y0(@l_2 LayoutInflater inflater, @m_2 ViewGroup viewGroup, @m_2 Bundle bundle) {
        L_2.p(inflater, "inflater");
        this.binding = MainTabsBinding.inflate(inflater, viewGroup, false);
        this.roomVm = (RoomViewModel) new ViewModelProvider(Z1()).get(m0_2.d(RoomViewModel.class));
        TabLayout tabLayout = getBinding().tabLayout;
        this.tabLayout = tabLayout;
        ViewPager2 viewPager2 = getBinding().viewPager;
        this.viewPager = viewPager2;
        ViewPager2 viewPager = this.viewPager;
        if (viewPager == null) {
            L_2.S("viewPager2");
            throw null;
        }
        // The pager gets its adapter before the TabLayoutMediator below is built, so the mediator
        // has the pages it labels.
        viewPager.setAdapter(new ReminderPagerAdapter(this));
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            L_2.S("tabLayout");
            throw null;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 == null) {
            L_2.S("viewPager2");
            throw null;
        }
        new TabLayoutMediator(tabLayout2, viewPager22, (tab, i) -> configureTab(this, tab, i)).a();
        ViewPager2 viewPager23 = this.viewPager;
        if (viewPager23 == null) {
            L_2.S("viewPager2");
            throw null;
        }
        viewPager23.n(new ViewPager2.j_2(0) {
            @Override // androidx.viewpager2.widget.ViewPager2.j_2
            public void c(int i) {
                // Re-attach the page observer so the new position is not echoed back to the pager
                RemindersFragment remindersFragment = RemindersFragment.this;
                RoomViewModel roomViewModel2 = remindersFragment.roomVm;
                if (roomViewModel2 == null) {
                    L_2.S("roomVm");
                    throw null;
                }
                roomViewModel2.upcomingCount.p(remindersFragment.getPageObserver());
                RoomViewModel roomViewModel3 = RemindersFragment.this.roomVm;
                if (roomViewModel3 == null) {
                    L_2.S("roomVm");
                    throw null;
                }
                // Stores the selected position (0 to 3) in upcomingCount while pageObserver is
                // detached. Later observers of upcomingCount read this value.
                roomViewModel3.upcomingCount.r(Integer.valueOf(i));
                RemindersFragment remindersFragment2 = RemindersFragment.this;
                RoomViewModel roomViewModel4 = remindersFragment2.roomVm;
                if (roomViewModel4 == null) {
                    L_2.S("roomVm");
                    throw null;
                }
                roomViewModel4.upcomingCount.k(remindersFragment2.u0(), RemindersFragment.this.getPageObserver());
            }
        });
        LinearLayout root = getBinding().root;
        L_2.o(root, "getRoot(...)");
        return root;
    }

    @Override // p1.q_2
    public void b1() {
        N0 = true;
        // getBinding() must not be called again until Y0 creates a new binding.
        this.binding = null;
    }

    @Override // p1.q_2
    public void t1(@l_2 final View view, @m_2 Bundle bundle) {
        // reminders feeds applyReminderLists, which writes pastCount, ringLogCount and ringCount.
        // Those three drive the labels of tabs 0, 1 and 2, and ringLogs drives tab 3.
        L_2.p(view, "view");
        RoomViewModel roomViewModel = this.roomVm;
        if (roomViewModel == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel.reminders.k(u0(), new CallbackObserver((fc.l_2<List, P0_2>) list -> applyReminderLists(this, list)));
        RoomViewModel roomViewModel3 = this.roomVm;
        if (roomViewModel3 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel3.pastCount.k(u0(), new CallbackObserver((fc.l_2<Integer, P0_2>) it -> setActiveCount(this, it)));
        RoomViewModel roomViewModel4 = this.roomVm;
        if (roomViewModel4 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel4.ringLogCount.k(u0(), new CallbackObserver((fc.l_2<Integer, P0_2>) it -> setDisabledCount(this, it)));
        RoomViewModel roomViewModel5 = this.roomVm;
        if (roomViewModel5 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel5.ringCount.k(u0(), new CallbackObserver((fc.l_2<Integer, P0_2>) it -> setDoneCount(this, it)));
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            L_2.S("tabLayout");
            throw null;
        }
        // The first tab's text color is used as the default color of the log tab
        TabLayout.Tab tab = tabLayout.D(0);
        ViewGroup viewGroup;
        View childAt;
        // Child index 1 of the tab view is taken as its label. If the tab, its view or a TextView
        // at that index is missing, opaque black (-16777216, 0xFF000000) is used.
        if (tab != null && (viewGroup = tab.i) != null) {
            childAt = viewGroup.getChildAt(1);
        } else {
            childAt = null;
        }
        TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
        int currentTextColor = textView != null ? textView.getCurrentTextColor() : -16777216;
        RoomViewModel roomViewModel6 = this.roomVm;
        if (roomViewModel6 == null) {
            L_2.S("roomVm");
            throw null;
        }
        // The colour is read once here, so the log label keeps it for as long as this observer
        // lives.
        roomViewModel6.ringLogs.k(u0(), new CallbackObserver((fc.l_2<List, P0_2>) list -> setLogCount(this, currentTextColor, list)));
        RoomViewModel roomViewModel7 = this.roomVm;
        if (roomViewModel7 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel7.todayCount.k(u0(), new CallbackObserver((fc.l_2<Integer, P0_2>) it -> scrollToLog(this, it)));
        RoomViewModel roomViewModel8 = this.roomVm;
        if (roomViewModel8 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel8.upcomingCount.k(u0(), this.pageObserver);
    }

    // Puts every reminder in exactly one group: active and not done, not active and not done, or
    // done whatever its active flag. The lists go to todayReminders, upcomingReminders and
    // pastReminders. For example, two active, one disabled and three done reminders give counts 2,
    // 1 and 3.
    public static final P0_2 applyReminderLists(RemindersFragment fragment, List list) {
        L_2.m(list);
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
        List activeReminders = H_2.u5((Iterable) arrayList, new ActiveTimeComparator(fragment));
        RoomViewModel roomViewModel = fragment.roomVm;
        if (roomViewModel == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel.todayReminders.r(activeReminders);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            Reminder reminder2 = (Reminder) obj;
            if (!reminder2.isActive && !reminder2.isDone) {
                arrayList2.add(obj);
            }
        }
        List disabledReminders = H_2.u5((Iterable) arrayList2, new InactiveTimeComparator(fragment));
        RoomViewModel roomViewModel2 = fragment.roomVm;
        if (roomViewModel2 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel2.upcomingReminders.r(disabledReminders);
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : iterable) {
            if (((Reminder) obj2).isDone) {
                arrayList3.add(obj2);
            }
        }
        List doneReminders = H_2.u5((Iterable) arrayList3, new DoneTimeComparator());
        RoomViewModel roomViewModel3 = fragment.roomVm;
        if (roomViewModel3 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel3.pastReminders.r(doneReminders);
        RoomViewModel roomViewModel4 = fragment.roomVm;
        if (roomViewModel4 == null) {
            L_2.S("roomVm");
            throw null;
        }
        // Counts are written after the lists and taken from those same lists, so each tab count
        // matches its list.
        roomViewModel4.pastCount.r(Integer.valueOf(activeReminders.size()));
        RoomViewModel roomViewModel5 = fragment.roomVm;
        if (roomViewModel5 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel5.ringLogCount.r(Integer.valueOf(disabledReminders.size()));
        RoomViewModel roomViewModel6 = fragment.roomVm;
        if (roomViewModel6 == null) {
            L_2.S("roomVm");
            throw null;
        }
        roomViewModel6.ringCount.r(Integer.valueOf(doneReminders.size()));
        return P0_2.a;
    }

    // Tab 0 label from pastCount, which holds the size of the active, not-done list.
    public static final P0_2 setActiveCount(RemindersFragment fragment, Integer it) {
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            L_2.S("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.D(0);
        if (tab != null) {
            tab.D(fragment.l0(R.string.active) + "(" + it + ")");
        }
        if (tab != null) {
            tab.t(tab.n());
        }
        return P0_2.a;
    }

    // Tab 1 label from ringLogCount, which holds the size of the inactive, not-done list.
    public static final P0_2 setDisabledCount(RemindersFragment fragment, Integer it) {
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            L_2.S("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.D(1);
        if (tab != null) {
            tab.D(fragment.l0(R.string.disabled) + "(" + it + ")");
        }
        if (tab != null) {
            tab.t(tab.n());
        }
        return P0_2.a;
    }
}
