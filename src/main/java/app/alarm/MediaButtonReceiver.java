/*
 * Relays system media button broadcasts inside the app. The KeyEvent extra is re-sent as a local
 * "MEDIA_BUTTON_ACTION" broadcast under the "key_event" extra, and then logged.
 */
package app.alarm;

import org.jetbrains.annotations.NotNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class MediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        // A null argument fails here, before the intent is read.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Broadcasts with any other action are ignored.
        if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction())) {
            KeyEvent keyEvent = (KeyEvent)intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // If the KeyEvent extra is missing, nothing is forwarded or logged.
            if (keyEvent != null) {
                Intent forwardIntent = new Intent("MEDIA_BUTTON_ACTION");
                forwardIntent.putExtra("key_event", keyEvent);
                // The event reaches only receivers that registered with LocalBroadcastManager in
                // this process for "MEDIA_BUTTON_ACTION".
                LocalBroadcastManager.getInstance(context).sendBroadcast(forwardIntent);
                Logger.log("MediaButtonReceiver.onReceive: " + keyEvent);
            }
        }

    }
}
