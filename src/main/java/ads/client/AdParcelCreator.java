/*
 * Rebuilds an AdParcel from a Parcel laid out as a header followed by tagged fields.
 * createFromParcel gets the end position from ParcelReader.readHeader, then reads one int header
 * per field, picks the field from the header's low 16 bits, and passes the full header to the
 * matching ParcelReader read. Ids it does not handle are skipped. After the loop it calls
 * ParcelReader.ensureAtEnd and passes the 26 collected values to the AdParcel constructor, while
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import reader.ParcelReader;

public final class AdParcelCreator implements Parcelable.Creator {
    public AdParcelCreator() {}

    @Override
    public final Object[] newArray(int size) {
        // Returns an AdParcel array rather than Object[], so the element type matches what callers
        // expect, and every slot starts null.
        return new AdParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, so reading stops at this object's data
        // even if more follows in the parcel.
        int end = ParcelReader.readHeader(parcel);
        // A local keeps its default (0, false or null) when its id never appears, so a parcel that
        // omits id 26 still builds an AdParcel whose longField26 is 0.
        int intField1 = 0;
        long longField2 = 0;
        Bundle bundleField3 = null;
        int intField4 = 0;
        ArrayList<String> listField5 = null;
        String stringField9 = null;
        boolean flagField8 = false;
        int intField20 = 0;
        SearchAdRequestParcel searchAdRequest = null;
        Location location = null;
        String stringField12 = null;
        Bundle bundleField13 = null;
        Bundle bundleField14 = null;
        ArrayList<String> listField15 = null;
        String stringField16 = null;
        String stringField17 = null;
        AdDataParcel adData = null;
        String stringField21 = null;
        ArrayList<String> listField22 = null;
        String stringField24 = null;
        boolean flagField18 = false;
        boolean flagField6 = false;
        int intField25 = 0;
        int intField7 = 0;
        int intField23 = 0;
        long longField26 = 0;
        // Each field is read by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, while the full int still
            // goes to each read call; a header of 0x0003000A, for example, casts to 10 and takes
            // the '\n' case.
            switch ((char) header) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longField2 = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    bundleField3 = ParcelReader.readBundle(parcel, header);
                    break;
                case 4:
                    intField4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    listField5 = ParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    flagField6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    intField7 = ParcelReader.readInt(parcel, header);
                    break;
                // The char literals are plain ids ('\b' 8, '\t' 9, '\n' 10, '\f' 12, '\r' 13), so
                // the cases still run in id order from 1 to 26.
                case '\b':
                    flagField8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\t':
                    stringField9 = ParcelReader.readString(parcel, header);
                    break;
                case '\n':
                    // Nested objects are built with their own CREATOR, and if id 10, 11 or 19 is
                    // absent the field stays null.
                    searchAdRequest = ParcelReader.readParcelable(parcel, header, SearchAdRequestParcel.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                    break;
                case '\f':
                    stringField12 = ParcelReader.readString(parcel, header);
                    break;
                case '\r':
                    bundleField13 = ParcelReader.readBundle(parcel, header);
                    break;
                case 14:
                    bundleField14 = ParcelReader.readBundle(parcel, header);
                    break;
                case 15:
                    listField15 = ParcelReader.readStringList(parcel, header);
                    break;
                case 16:
                    stringField16 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    stringField17 = ParcelReader.readString(parcel, header);
                    break;
                case 18:
                    flagField18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    adData = ParcelReader.readParcelable(parcel, header, AdDataParcel.CREATOR);
                    break;
                case 20:
                    intField20 = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    stringField21 = ParcelReader.readString(parcel, header);
                    break;
                case 22:
                    listField22 = ParcelReader.readStringList(parcel, header);
                    break;
                case 23:
                    intField23 = ParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    stringField24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    intField25 = ParcelReader.readInt(parcel, header);
                    break;
                case 26:
                    longField26 = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping moves past the unknown field's data so that the next header read
                    // lines up, which lets a parcel carry ids this reader does not handle.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order 1 to 26, not the declaration order above. Neighbours often
        // share a type, such as the Bundles for ids 13 and 14, so a swap would still compile and
        // silently mix fields.
        return new AdParcel(intField1, longField2, bundleField3, intField4, listField5, flagField6, intField7, flagField8, stringField9, searchAdRequest, location, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18, adData, intField20, stringField21, listField22, intField23, stringField24, intField25, longField26);
    }

    public AdParcelCreator(int i) {}
}
