/*
 * Client side of ResponseInfoApi over the IResponseInfo binder: each getter passes its own code
 * with the parcel from B0 to N0, reads a single value from the reply and recycles the reply. The
 * codes must match the cases in ResponseInfoStub.m9: 1 is the response id, 2 the request id, 3 the
 * adapter responses, 4 the ad info, 5 the extras and 6 the mediation adapter class name.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xb_2;
import com.google.android.gms.internal.ads.Zb_2;

import java.util.ArrayList;
import java.util.List;

    public final class ResponseInfoProxy extends Xb_2 implements ResponseInfoApi {
        public ResponseInfoProxy(IBinder iBinder) {
            super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
        }

        @Override // ads.client.ResponseInfoApi
        public final Bundle getResponseExtras() throws RemoteException {
            Parcel parcel = N0(5, B0());
            Bundle bundle = (Bundle) Zb_2.a(parcel, Bundle.CREATOR);
            // The reply is recycled only after the value has been read out, since a recycled
            // parcel goes back for reuse and its contents are lost.
            parcel.recycle();
            return bundle;
        }

        @Override // ads.client.ResponseInfoApi
        public final AdInfo getAdInfo() throws RemoteException {
            Parcel parcel = N0(4, B0());
            AdInfo adInfo = (AdInfo) Zb_2.a(parcel, AdInfo.CREATOR);
            parcel.recycle();
            return adInfo;
        }

        @Override // ads.client.ResponseInfoApi
        public final String getMediationAdapterClassName() throws RemoteException {
            Parcel parcel = N0(6, B0());
            String readString = parcel.readString();
            parcel.recycle();
            return readString;
        }

        @Override // ads.client.ResponseInfoApi
        public final String getResponseId() throws RemoteException {
            Parcel parcel = N0(1, B0());
            String readString = parcel.readString();
            parcel.recycle();
            return readString;
        }

        @Override // ads.client.ResponseInfoApi
        public final String getRequestId() throws RemoteException {
            Parcel parcel = N0(2, B0());
            String readString = parcel.readString();
            parcel.recycle();
            return readString;
        }

        @Override // ads.client.ResponseInfoApi
        public final List getAdapterResponses() throws RemoteException {
            Parcel parcel = N0(3, B0());
            // createTypedArrayList pairs with the stub's writeTypedList; a null list written there
            // comes back as null, not as an empty list.
            ArrayList createTypedArrayList = parcel.createTypedArrayList(AdInfo.CREATOR);
            parcel.recycle();
            return createTypedArrayList;
        }
    }
