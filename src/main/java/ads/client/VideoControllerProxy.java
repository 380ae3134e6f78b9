/*
 * Implements `VideoController` over an `IBinder`. Each method builds its data parcel with `B0` and
 * passes it with its call code: to `j1` when no result is read, or to `N0` when a reply parcel
 * comes back. The reply is read and then recycled before the method returns.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;

/**
 * Proxy of IVideoController. The codes 1 to 13 and the reply layouts are those VideoControllerStub
 * decodes.
 */
public final class VideoControllerProxy extends Xb_2 implements VideoController {
    public VideoControllerProxy(IBinder iBinder) {
        // Hands the superclass the IVideoController interface descriptor along with the binder.
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void play() throws RemoteException {
        j1(1, B0());
    }

    @Override
    public final void pause() throws RemoteException {
        j1(2, B0());
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel data = B0();
        // The boolean is sent as the int 1 or 0.
        data.writeInt(muted ? 1 : 0);
        j1(3, data);
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        Parcel reply = N0(4, B0());
        boolean muted = Zb_2.g(reply);
        // Recycled only after the value has been read out of the reply.
        reply.recycle();
        return muted;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        Parcel reply = N0(5, B0());
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final float getDuration() throws RemoteException {
        Parcel reply = N0(6, B0());
        float duration = reply.readFloat();
        reply.recycle();
        return duration;
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        Parcel reply = N0(7, B0());
        float currentTime = reply.readFloat();
        reply.recycle();
        return currentTime;
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
        Parcel data = B0();
        Zb_2.f(data, callbacks);
        j1(8, data);
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        Parcel reply = N0(9, B0());
        float aspectRatio = reply.readFloat();
        reply.recycle();
        return aspectRatio;
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        Parcel reply = N0(10, B0());
        boolean enabled = Zb_2.g(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
        Parcel reply = N0(11, B0());
        // A null binder in the reply gives null callbacks.
        IBinder binder = reply.readStrongBinder();
        VideoLifecycleCallbacks callbacks;
        if (binder == null) {
            callbacks = null;
        } else {
            // When the binder belongs to this process, the local object is returned as is;
            // otherwise it is wrapped in a `VideoLifecycleCallbacksProxy`.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            callbacks = local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(binder);
        }
        // Recycled after the binder has been read out of the reply.
        reply.recycle();
        return callbacks;
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        Parcel reply = N0(12, B0());
        boolean enabled = Zb_2.g(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void stop() throws RemoteException {
        // Code 13, the last of the codes this proxy sends, carries an empty request.
        j1(13, B0());
    }
}
