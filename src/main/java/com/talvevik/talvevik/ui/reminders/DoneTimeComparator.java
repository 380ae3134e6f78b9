/*
 * Orders the done reminders that applyReminderLists collects by the last ring time of their
 * schedule, oldest first.
 */
package com.talvevik.talvevik.ui.reminders;

import kotlin.comparisons.ComparisonsKt;

import app.reminder.data.Reminder;

import app.schedule.Schedule;

import kotlin.jvm.internal.SourceDebugExtension;

import java.time.ZonedDateTime;
import java.util.Comparator;

/* compiled from: Comparisons.kt */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 RemindersFragment.kt\ncom/talvevik/talvevik/ui/reminders/RemindersFragment\n*L\n1#1,102:1\n95#2:103\n*E\n"})
public final class DoneTimeComparator<T> implements Comparator {
    // Holds no state: the last ring time is read straight from the schedule and needs no view
    // model.
    public DoneTimeComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Schedule schedule = ((Reminder) t).getSchedule();
        ZonedDateTime zonedDateTime = null;
        // A reminder with no schedule gets null here, the same as a schedule with no last ring
        // time. compareValues sorts null before any time, so such reminders lead the list.
        ZonedDateTime zonedDateTime2 = schedule != null ? schedule.getLastRingTime() : null;
        Schedule schedule2 = ((Reminder) t2).getSchedule();
        if (schedule2 != null) {
            zonedDateTime = schedule2.getLastRingTime();
        }
        return ComparisonsKt.compareValues(zonedDateTime2, zonedDateTime);
    }
}
