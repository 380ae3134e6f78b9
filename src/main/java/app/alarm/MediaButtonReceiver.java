package app.alarm;

import Bd.l_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import gc.L_2;

import logging.Logger;

public final class MediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@l_2 Context context, @l_2 Intent intent) {
        L_2.p(context, "context");
        L_2.p(intent, "intent");
        // Only media button broadcasts that carry a key event are forwarded; any other broadcast
        // is dropped without logging.
        if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction())) {
            KeyEvent keyEvent = (KeyEvent)intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (keyEvent != null) {
                // Listeners must match the "MEDIA_BUTTON_ACTION" action and read the "key_event"
                // extra.
                Intent forwardIntent = new Intent("MEDIA_BUTTON_ACTION");
                forwardIntent.putExtra("key_event", keyEvent);
                S1.a_2.b(context).d(forwardIntent);
                Logger.log("MediaButtonReceiver.onReceive: " + keyEvent);
            }
        }

    }
}
