/*
 * Reads an IObjectWrapper binder from the parcel and then recycles that parcel, so the caller must
 * not use it afterward.
 */
package ads.client;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelHelper {
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
