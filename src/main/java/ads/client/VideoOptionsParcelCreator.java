/*
 * Reads the options parcel written as a SafeParcel object into a VideoOptionsParcel with three
 * flags. The three flags are start muted, custom controls requested and click to expand requested.
 * The reader walks the fields between the object header and its end, and picks each flag by its
 * field id. Any flag that is not present stays false.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of VideoOptionsParcel: reads the three flags that VideoOptionsParcel.writeToParcel writes
 * as ids 2 to 4.
 */
public final class VideoOptionsParcelCreator implements Parcelable.Creator {
    public VideoOptionsParcelCreator(int i) {}

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The end position of this object in the parcel; every field must be read before this
        // position is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean startMuted = false;
        boolean customControlsRequested = false;
        boolean clickToExpandRequested = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, so the cast to char keeps only the
            // id and drops the size bits.
            switch ((char) header) {
                case 2:
                    startMuted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    customControlsRequested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    clickToExpandRequested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids other than 2 to 4 are skipped, so a parcel with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at the end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VideoOptionsParcel(startMuted, customControlsRequested, clickToExpandRequested);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new VideoOptionsParcel[size];
    }
}
