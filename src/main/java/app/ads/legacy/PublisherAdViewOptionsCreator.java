/*
 * Rebuilds PublisherAdViewOptions from a Parcel written by its writeToParcel. It collects the flag
 * and two raw binders, then passes them to the three-argument constructor, which does the listener
 * wrapping.
 */
package app.ads.legacy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    public PublisherAdViewOptionsCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean manualImpressionsEnabled = false;
        IBinder appEventBinder = null;
        IBinder bannerBinder = null;
        // Reads fields until the end offset from the header. The char cast keeps the low 16 bits
        // of each header as the id: 1 is the boolean, 2 the app event binder and 3 the banner
        // binder. Any other id is skipped, so a header whose low 16 bits are 4 is passed over. A
        // repeated id overwrites the earlier value, and an absent one leaves false or null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                appEventBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bannerBinder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Throws if reading ended anywhere other than the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Passes raw binders; wrapping id 2 into an AppEventListener happens in the constructor.
        return new PublisherAdViewOptions(manualImpressionsEnabled, appEventBinder, bannerBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }

    public PublisherAdViewOptionsCreator(int marker) {
    }
}
