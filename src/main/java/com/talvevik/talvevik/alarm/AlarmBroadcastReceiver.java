/*
 * Forwards an alarm broadcast to AlarmService as a foreground service start. It copies the
 * reminder id, title and ring time from the incoming intent and sets KEY_OPEN_FROM_NOTIFICATION to
 * false. Missing extras come through as 0, 0L or a null title.
 */
package com.talvevik.talvevik.alarm;

import org.jetbrains.annotations.NotNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        int reminderId = intent.getIntExtra("KEY_REMINDER_ID", 0);
        String title = intent.getStringExtra("KEY_TITLE");
        long ringTime = intent.getLongExtra("KEY_RING_TIME_MILLIS", 0L);
        Intent alarmIntent = new Intent(context, AlarmService.class);
        alarmIntent.putExtra("KEY_REMINDER_ID", reminderId);
        alarmIntent.putExtra("KEY_TITLE", title);
        alarmIntent.putExtra("KEY_OPEN_FROM_NOTIFICATION", false);
        alarmIntent.putExtra("KEY_RING_TIME_MILLIS", ringTime);
        // Under Android's foreground service rules, AlarmService must call startForeground shortly
        // after it starts, or the system stops it.
        context.startForegroundService(alarmIntent);
    }
}
