/*
 * Receiving side of the video controller: m9 turns each incoming code into a call on the abstract
 * VideoController methods and writes any result into reply, and asInterface turns an IBinder into
 * a VideoController, reusing a local object when there is one.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Yb_2;
import com.google.android.gms.internal.ads.Zb_2;

public abstract class VideoControllerStub extends Yb_2 implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override // com.google.android.gms.internal.ads.Yb_2
    public final boolean m9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                return true;
            case 2:
                pause();
                reply.writeNoException();
                return true;
            case 3:
                boolean muted = Zb_2.g(data);
                Zb_2.c(data);
                setMuted(muted);
                reply.writeNoException();
                return true;
            case 4: {
                // Booleans go out as ints, 1 for true and 0 for false; codes 10 and 12 use the
                // same encoding.
                int mutedFlag = isMuted() ? 1 : 0;
                reply.writeNoException();
                int ignored = Zb_2.b;
                reply.writeInt(mutedFlag);
                return true;
            }
            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                return true;
            case 6:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 7:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 8:
                // A null binder becomes null callbacks; a binder in this process yields its own
                // VideoLifecycleCallbacks object; any other binder is wrapped in
                // VideoLifecycleCallbacksProxy. The descriptor looked up is the one
                // VideoLifecycleCallbacksStub passes to its superclass.
                IBinder strongBinder = data.readStrongBinder();
                VideoLifecycleCallbacks callbacks;
                if (strongBinder == null) {
                    callbacks = null;
                } else {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(strongBinder);
                }
                // As in case 3, Zb_2.c runs on data after the argument is read and before the
                // setter is called.
                Zb_2.c(data);
                setVideoLifecycleCallbacks(callbacks);
                reply.writeNoException();
                return true;
            case 9:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 10: {
                int clickToExpandFlag = isClickToExpandEnabled() ? 1 : 0;
                reply.writeNoException();
                int ignored = Zb_2.b;
                reply.writeInt(clickToExpandFlag);
                return true;
            }
            case 11:
                VideoLifecycleCallbacks videoLifecycleCallbacks = getVideoLifecycleCallbacks();
                reply.writeNoException();
                // The result may be null, as the interface allows.
                Zb_2.f(reply, videoLifecycleCallbacks);
                return true;
            case 12: {
                int customControlsFlag = isCustomControlsEnabled() ? 1 : 0;
                reply.writeNoException();
                int ignored = Zb_2.b;
                reply.writeInt(customControlsFlag);
                return true;
            }
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern as AdMetadataListenerStub.asInterface: null in gives null out, a local object
     * is returned as is, and a remote binder is wrapped in VideoControllerProxy.
     */
    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof VideoController) {
            return (VideoController) queryLocalInterface;
        }
        return new VideoControllerProxy(iBinder);
    }
}
