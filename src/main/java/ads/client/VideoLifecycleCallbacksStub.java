/*
 * Receiving side of the video lifecycle callbacks: m9 maps the codes sent by
 * VideoLifecycleCallbacksProxy back onto the abstract callback methods.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Yb_2;
import com.google.android.gms.internal.ads.Zb_2;

public abstract class VideoLifecycleCallbacksStub extends Yb_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override // com.google.android.gms.internal.ads.Yb_2
    public final boolean m9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onVideoStart();
        } else if (code == 2) {
            onVideoPause();
        } else if (code == 3) {
            onVideoPlay();
        } else if (code == 4) {
            onVideoEnd();
        } else {
            if (code != 5) {
                return false;
            }
            boolean muted = Zb_2.g(data);
            Zb_2.c(data);
            onVideoMuteChanged(muted);
        }
        reply.writeNoException();
        return true;
    }
}
