/*
 * Binder interface for controlling ad video playback and reading its state. VideoControllerStub
 * maps transaction codes 1 to 13 onto these methods, and each one may throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface VideoController extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    /**
     * May return null; the stub writes the result with Zb_2.f under code 11.
     */
    @Nullable
    VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    /**
     * Accepts null: the stub passes null under code 8 when the incoming binder is null.
     */
    void setVideoLifecycleCallbacks(@Nullable VideoLifecycleCallbacks videoLifecycleCallbacks) throws RemoteException;

    void stop() throws RemoteException;
}
