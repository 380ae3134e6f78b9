package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PreloadConfigurationCreator implements Parcelable.Creator {
    public PreloadConfigurationCreator() {}

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields keep their defaults: null for str and requestConfig, 0 for bufferSize and
        // priority.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int bufferSize = 0;
        RequestConfig requestConfig = null;
        int priority = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header pick the field. A repeated id overwrites the
            // earlier value.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    bufferSize = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    requestConfig = (RequestConfig) SafeParcelReader.createParcelable(parcel, readInt, RequestConfig.CREATOR);
                    break;
                case 4:
                    priority = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Ids other than 1 to 4 are handed to SafeParcelReader.h0 and not stored.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PreloadConfigurationParcel(str, bufferSize, requestConfig, priority);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PreloadConfigurationParcel[size];
    }

    /**
     * The int argument is unused. Both constructors make the same stateless creator.
     */
    public PreloadConfigurationCreator(int i) {}
}
