/*
 * Sending side of the video lifecycle callbacks: each method hands a code and a parcel from B0 to
 * j1. Codes 1 start, 2 pause, 3 play, 4 end and 5 mute change match the dispatch in
 * VideoLifecycleCallbacksStub.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;

public final class VideoLifecycleCallbacksProxy extends Xb_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoEnd() throws RemoteException {
        // No arguments are written; the code alone tells the stub which callback to run.
        j1(4, B0());
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoMuteChanged(boolean muted) throws RemoteException {
        Parcel data = B0();
        int ignored = Zb_2.b;
        // The flag goes out as an int, 1 for true and 0 for false, which the stub reads back with
        // Zb_2.g.
        data.writeInt(muted ? 1 : 0);
        j1(5, data);
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoPause() throws RemoteException {
        j1(2, B0());
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoPlay() throws RemoteException {
        j1(3, B0());
    }

    @Override // ads.client.VideoLifecycleCallbacks
    public final void onVideoStart() throws RemoteException {
        j1(1, B0());
    }
}
