/*
 * Rebuilds a PreloadConfigurationParcel by reading tagged fields until the end position from
 * H5.b_2.i0, so fields may come in any order; ids 1–4 mirror those PreloadConfigurationParcel
 * writes.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreloadConfigurationCreator implements Parcelable.Creator {
    public PreloadConfigurationCreator() {}

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = H5.b_2.i0(parcel);
        // Fields never seen keep these defaults, so a missing id 2 or 4 yields 0, and a repeated
        // id keeps the last value read.
        String str = null;
        int bufferSize = 0;
        RequestConfig requestConfig = null;
        int priority = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the id, so low bits of 3 select case
            // 3 whatever the upper bits hold.
            switch ((char) readInt) {
                case 1:
                    str = H5.b_2.G(parcel, readInt);
                    break;
                case 2:
                    bufferSize = H5.b_2.Z(parcel, readInt);
                    break;
                case 3:
                    requestConfig = (RequestConfig) H5.b_2.C(parcel, readInt, RequestConfig.CREATOR);
                    break;
                case 4:
                    priority = H5.b_2.Z(parcel, readInt);
                    break;
                default:
                    H5.b_2.h0(parcel, readInt);
                    break;
            }
        }
        H5.b_2.N(parcel, end);
        return new PreloadConfigurationParcel(str, bufferSize, requestConfig, priority);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PreloadConfigurationParcel[size];
    }

    public PreloadConfigurationCreator(int i) {}
}
