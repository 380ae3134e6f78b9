/*
 * Supplies the sort order for the disabled list, reminders that are neither active nor done, keyed
 * by the time handleReminder computes with the fragment's roomVm. The logic is the same as the
 * active comparator; only the list it sorts differs.
 */
package com.talvevik.talvevik.ui.reminders;

import kotlin.comparisons.ComparisonsKt;

import app.reminder.data.Reminder;

import app.reminder.vm.RoomViewModel;

import app.schedule.Schedule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.time.ZonedDateTime;
import java.util.Comparator;

/* compiled from: Comparisons.kt */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 RemindersFragment.kt\ncom/talvevik/talvevik/ui/reminders/RemindersFragment\n*L\n1#1,102:1\n93#2:103\n*E\n"})
public final class InactiveTimeComparator<T> implements Comparator {
    // Read on every comparison, so roomVm only has to be assigned by the time sorting starts,
    // which onCreateView ensures.
    public final RemindersFragment fragment;

    public InactiveTimeComparator(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    // Compares the times handleReminder yields for the two reminders, recomputing them on every
    // call. A reminder that has no schedule passes null to compareValues in its place.
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        ZonedDateTime firstTime;
        Reminder reminder = (Reminder) t;
        Schedule schedule = reminder.getSchedule();
        ZonedDateTime zonedDateTime = null;
        if (schedule != null) {
            RoomViewModel roomViewModel = this.fragment.roomVm;
            // Throws UninitializedPropertyAccessException if roomVm was never assigned, ending the
            // whole sort.
            if (roomViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomVm");
                throw null;
            }
            firstTime = schedule.handleReminder(reminder, roomViewModel);
        } else {
            firstTime = null;
        }
        Reminder reminder2 = (Reminder) t2;
        Schedule schedule2 = reminder2.getSchedule();
        if (schedule2 != null) {
            RoomViewModel roomViewModel2 = this.fragment.roomVm;
            if (roomViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomVm");
                throw null;
            }
            zonedDateTime = schedule2.handleReminder(reminder2, roomViewModel2);
        }
        // compareValues puts a null key first, so 09:00, null and 08:00 sort to null, 08:00,
        // 09:00.
        return ComparisonsKt.compareValues(firstTime, zonedDateTime);
    }
}
