/*
 * Rebuilds a SearchAdRequestParcel from parcel data, reading field 15 and skipping every other
 * field id.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SearchAdRequestParcelCreator implements Parcelable.Creator {
    public SearchAdRequestParcelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops; the loop reads field headers until
        // the data position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String query = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            if (((char) header) != 15) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If id 15 appears twice the later value wins; if it never appears, query stays
                // null. Example: fields 3 then 15 skip field 3 and read the string stored under
                // 15.
                query = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SearchAdRequestParcel(query);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SearchAdRequestParcel[size];
    }

    /**
     * The argument is ignored; SearchAdRequestParcel builds its CREATOR with 0.
     */
    public SearchAdRequestParcelCreator(int ignored) {
    }
}
