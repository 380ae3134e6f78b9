/*
 * Rebuilds an `AdDataParcel` from a safe parcel. It reads fields by id up to the end offset given
 * by the object header and skips unknown ids. A string that is absent stays null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of AdDataParcel: reads the two strings that AdDataParcel.writeToParcel writes as ids 1 and 2.
 */
public final class AdDataParcelCreator implements Parcelable.Creator {
    /**
     * The int argument is ignored.
     */
    public AdDataParcelCreator(int i) {}

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // `0x00100002` selects case 2.
            switch ((char) header) {
                case 1:
                    firstValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields is still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdDataParcel(firstValue, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AdDataParcel[size];
    }
}
