/*
 * Rebuilds a RequestConfigurationParcel by reading tagged fields up to the end offset that
 * validateObjectHeader returns, then checking with ensureAtEnd that reading stopped exactly there.
 * Id 1 fills tagForChildDirected and id 2 fills tagForUnderAge; both start at 0, so an absent
 * field reads as 0 and a repeated id keeps its last value.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestConfigurationCreator implements Parcelable.Creator {
    public RequestConfigurationCreator() {}

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int tagForChildDirected = 0;
        int tagForUnderAge = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which carry the id, so the comparisons
            // below ignore the upper bits.
            char fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Ids other than 1 and 2 go to SafeParcelReader.h0 and are not stored.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    tagForUnderAge = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                tagForChildDirected = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RequestConfigurationParcel(tagForChildDirected, tagForUnderAge);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RequestConfigurationParcel[size];
    }

    public RequestConfigurationCreator(int i) {}
}
