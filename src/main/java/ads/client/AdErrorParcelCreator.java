/*
 * Rebuilds an `AdErrorParcel` from a safe parcel. Fields are read by id until the end offset from
 * the object header, and unknown ids are skipped. Fields that are absent keep their defaults: code
 * 0 and null for the rest.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of AdErrorParcel: reads ids 1 to 5 as AdErrorParcel.writeToParcel writes them.
 */
public final class AdErrorParcelCreator implements Parcelable.Creator {
    public AdErrorParcelCreator(int i) {}

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;
        String domain = null;
        AdErrorParcel cause = null;
        IBinder responseInfoBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, which the switch
            // matches.
            switch ((char) header) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    domain = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The cause is read with the same `CREATOR`, so a chain of nested error
                    // parcels is rebuilt to whatever depth it was written.
                    cause = (AdErrorParcel) SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                    break;
                case 5:
                    // The binder is kept as a raw `IBinder` and passed to the constructor without
                    // being wrapped.
                    responseInfoBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdErrorParcel(code, message, domain, cause, responseInfoBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
