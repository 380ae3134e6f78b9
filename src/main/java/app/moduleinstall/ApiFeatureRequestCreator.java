/*
 * Rebuilds an ApiFeatureRequest from a parcel written by ApiFeatureRequest.writeToParcel. It reads
 * fields by id until the end position taken from the object header.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    public ApiFeatureRequestCreator() {}

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        ArrayList list = null;
        String callingPackage = null;
        boolean urgent = false;
        String sessionId = null;
        // The loop is driven by field headers rather than a fixed order, so fields may come in any
        // order. A repeated id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The field id is kept in the low 16 bits of the header.
            int fieldId = (char) header;
            // For example, a header whose low 16 bits are 2 is read as the urgency flag, and ids
            // other than 1 to 4 are skipped.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(in, header);
                        } else {
                            callingPackage = SafeParcelReader.createString(in, header);
                        }
                    } else {
                        sessionId = SafeParcelReader.createString(in, header);
                    }
                } else {
                    urgent = SafeParcelReader.readBoolean(in, header);
                }
            } else {
                list = SafeParcelReader.createTypedList(in, header, Feature.CREATOR);
            }
        }
        // Missing fields keep the defaults set above. A parcel without id 1 leaves list null,
        // which the constructor's checkNotNull rejects.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ApiFeatureRequest(list, urgent, sessionId, callingPackage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApiFeatureRequest[size];
    }

    public ApiFeatureRequestCreator(int ignored) {}
}
