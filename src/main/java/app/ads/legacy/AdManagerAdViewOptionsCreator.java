/*
 * Rebuilds AdManagerAdViewOptions from a Parcel written by its writeToParcel. It reads the object
 * header, fills a local boolean and binder field by field, and passes them to the two-argument
 * constructor.
 */
package app.ads.legacy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdManagerAdViewOptionsCreator implements Parcelable.Creator {
    public AdManagerAdViewOptionsCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean manualImpressionsEnabled = false;
        IBinder binder = null;
        // Reads fields until the end offset taken from the header. The char cast keeps the low 16
        // bits of each header as the field id: 1 reads the boolean, 2 reads the binder, and any
        // other id is skipped. If an id repeats, the later value wins. An absent field leaves
        // false or null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                binder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Throws if the loop stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdManagerAdViewOptions(manualImpressionsEnabled, binder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AdManagerAdViewOptions[size];
    }

    public AdManagerAdViewOptionsCreator(int marker) {
    }
}
