/*
 * Callback that receives an Oi response together with an event name string.
 */
package app.ads.legacy;

import com.google.android.gms.internal.ads.Oi;

public interface AppEventSink {
    void onAppEvent(Oi response, String eventName);
}
