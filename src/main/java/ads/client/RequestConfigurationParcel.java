/*
 * Carries the two request-configuration ints, the child-directed and under-age tags, under field
 * ids 1 and 2. One constructor takes the raw ints and is the one RequestConfigurationCreator calls
 * on read; the other copies both tags from a public RequestConfiguration.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.ads.RequestConfiguration;

@SafeParcelable.Class(creator = "RequestConfigurationParcelCreator")
public final class RequestConfigurationParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RequestConfigurationParcel> CREATOR = new RequestConfigurationCreator(0);

    @SafeParcelable.Field(id = 1)
    public final int tagForChildDirected;

    @SafeParcelable.Field(id = 2)
    public final int tagForUnderAge;

    @SafeParcelable.Constructor
    public RequestConfigurationParcel(@SafeParcelable.Param(id = 1) int i, @SafeParcelable.Param(id = 2) int i2) {
        super();
        this.tagForChildDirected = i;
        this.tagForUnderAge = i2;
    }

    /**
     * The tags are copied as ints when this object is built, so later changes to the
     * RequestConfiguration do not reach this parcel.
     */
    public RequestConfigurationParcel(RequestConfiguration requestConfiguration) {
        super();
        this.tagForChildDirected = requestConfiguration.getTagForChildDirectedTreatment();
        this.tagForUnderAge = requestConfiguration.getTagForUnderAgeOfConsent();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Both ints are always written, so a round trip through RequestConfigurationCreator
        // returns the same two values rather than its 0 defaults.
        SafeParcelWriter.writeInt(parcel, 1, this.tagForChildDirected);
        SafeParcelWriter.writeInt(parcel, 2, this.tagForUnderAge);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
