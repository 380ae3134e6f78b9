/*
 * Supplies the sort order for the active list that applyReminderLists builds: each reminder is
 * keyed by the time its schedule's handleReminder computes with the fragment's roomVm.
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
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 RemindersFragment.kt\ncom/talvevik/talvevik/ui/reminders/RemindersFragment\n*L\n1#1,102:1\n91#2:103\n*E\n"})
public final class ActiveTimeComparator<T> implements Comparator {
    // Kept so roomVm is read when each comparison runs rather than at construction. onCreateView
    // must have assigned it before any sort.
    public final RemindersFragment fragment;

    public ActiveTimeComparator(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    // Orders by the time schedule.handleReminder returns for each reminder, given the fragment's
    // roomVm. Both times are recomputed on every comparison. A reminder without a schedule
    // contributes null to compareValues.
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        ZonedDateTime firstTime;
        Reminder reminder = (Reminder) t;
        Schedule schedule = reminder.getSchedule();
        ZonedDateTime zonedDateTime = null;
        if (schedule != null) {
            RoomViewModel roomViewModel = this.fragment.roomVm;
            // An unassigned roomVm throws UninitializedPropertyAccessException here, so a sort
            // cannot silently proceed without the model.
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
        // compareValues orders null before any time, so a reminder whose key is null (always the
        // case without a schedule) sorts ahead of all timed ones. Timed ones follow earliest
        // first: 08:00, null and 07:30 end up as null, 07:30, 08:00.
        return ComparisonsKt.compareValues(firstTime, zonedDateTime);
    }
}
