package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ids 1 and 2 must match the cases in RequestConfigurationCreator.
 */
@H5.d_2.a_2(creator = "RequestConfigurationParcelCreator")
public final class RequestConfigurationParcel extends H5.a_2 {

    public static final Parcelable.Creator<RequestConfigurationParcel> CREATOR = new RequestConfigurationCreator(0);

    @H5.d_2.c_2(id = 1)
    public final int tagForChildDirected;

    @H5.d_2.c_2(id = 2)
    public final int tagForUnderAge;

    @H5.d_2.b_2
    public RequestConfigurationParcel(@H5.d_2.e_2(id = 1) int i, @H5.d_2.e_2(id = 2) int i2) {
        super(0);
        this.tagForChildDirected = i;
        this.tagForUnderAge = i2;
    }

    /**
     * Both tags are copied as ints at construction. Later changes to the source configuration are
     * not reflected.
     */
    public RequestConfigurationParcel(T4.x_2 requestConfiguration) {
        super(0);
        this.tagForChildDirected = requestConfiguration.c();
        this.tagForUnderAge = requestConfiguration.d();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = H5.c_2.f0(parcel, 20293);
        // Field 1 is tagForChildDirected and field 2 is tagForUnderAge, in the same order the
        // creator expects.
        H5.c_2.h0(parcel, 1, 4);
        parcel.writeInt(this.tagForChildDirected);
        H5.c_2.h0(parcel, 2, 4);
        parcel.writeInt(this.tagForUnderAge);
        H5.c_2.g0(parcel, headerStart);
    }
}
