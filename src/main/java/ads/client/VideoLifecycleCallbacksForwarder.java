/*
 * Receives video lifecycle calls through VideoLifecycleCallbacksStub and passes start, play and
 * end on to the public VideoController.VideoLifecycleCallbacks it wraps. Mute changes and pauses
 * are not passed on.
 */
package ads.client;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleCallbacksForwarder extends VideoLifecycleCallbacksStub {

    /**
     * Must be non-null, since every method dereferences it.
     */
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksForwarder(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoMuteChanged(boolean muted) {
        // getClass() only dereferences callbacks, so this throws NullPointerException if it is
        // null and otherwise does nothing; onVideoPause behaves the same way.
        this.callbacks.getClass();
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        this.callbacks.onVideoEnd();
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoPause() {
        this.callbacks.getClass();
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoPlay() {
        this.callbacks.onVideoPlay();
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoStart() {
        this.callbacks.onVideoStart();
    }
}
