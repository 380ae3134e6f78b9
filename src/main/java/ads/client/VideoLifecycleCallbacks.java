package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IVideoLifecycleCallbacks: the video events of an ad, as VideoLifecycleCallbacksStub
 * receives them (codes 1 start, 2 pause, 3 play, 4 end, 5 mute).
 */
public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoStart() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMuteChanged(boolean muted) throws RemoteException;
}
