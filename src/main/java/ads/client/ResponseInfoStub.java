/*
 * Server side of ResponseInfoApi: subclasses supply the six getters, and asInterface turns an
 * IBinder into a ResponseInfoApi. m9 maps each incoming code to one getter and writes its result
 * into reply. Codes 1–6 match those ResponseInfoProxy sends.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Yb_2;
import com.google.android.gms.internal.ads.Zb_2;

import java.util.List;

public abstract class ResponseInfoStub extends Yb_2 implements ResponseInfoApi {
    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static ResponseInfoApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from this process yields its own ResponseInfoApi and is returned without a
        // proxy; any other binder is wrapped in a ResponseInfoProxy, and null gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (queryLocalInterface instanceof ResponseInfoApi) {
            return (ResponseInfoApi) queryLocalInterface;
        }
        return new ResponseInfoProxy(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.Yb_2
    public final boolean m9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                String responseId = getResponseId();
                // writeNoException always comes before the value, as in the AIDL reply layout, so
                // the value follows the exception marker that the caller reads first.
                reply.writeNoException();
                reply.writeString(responseId);
                return true;
            case 2:
                String requestId = getRequestId();
                reply.writeNoException();
                reply.writeString(requestId);
                return true;
            case 3:
                List adapterResponses = getAdapterResponses();
                reply.writeNoException();
                reply.writeTypedList(adapterResponses);
                return true;
            case 4:
                AdInfo adInfo = getAdInfo();
                reply.writeNoException();
                Zb_2.e(reply, adInfo);
                return true;
            case 5:
                Bundle responseExtras = getResponseExtras();
                reply.writeNoException();
                Zb_2.e(reply, responseExtras);
                return true;
            case 6:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
            default:
                // Codes outside 1–6 write nothing and return false, which reports the code as not
                // handled here.
                return false;
        }
    }
}
