package ads.client;

import android.os.Parcel;

public final class ParcelHelper {
    /**
     * Reads the binder before recycling, because the parcel must not be touched after recycle().
     * The caller gives up the parcel.
     */
    public static V5.d_2 readObjectWrapper(Parcel parcel) {
        V5.d_2 wrapper = V5.d_2.a_2.N0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
