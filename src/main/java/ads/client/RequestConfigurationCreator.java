package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestConfigurationCreator implements Parcelable.Creator {
    public RequestConfigurationCreator() {}

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Either tag stays 0 if its field is absent from the parcel.
        int end = H5.b_2.i0(parcel);
        int tagForChildDirected = 0;
        int tagForUnderAge = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field. If an id repeats, the last
            // value wins.
            char fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Ids other than 1 and 2 go to H5.b_2.h0 and are not stored.
                    H5.b_2.h0(parcel, readInt);
                } else {
                    tagForUnderAge = H5.b_2.Z(parcel, readInt);
                }
            } else {
                tagForChildDirected = H5.b_2.Z(parcel, readInt);
            }
        }
        H5.b_2.N(parcel, end);
        return new RequestConfigurationParcel(tagForChildDirected, tagForUnderAge);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RequestConfigurationParcel[size];
    }

    public RequestConfigurationCreator(int i) {}
}
