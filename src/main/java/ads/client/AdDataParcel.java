package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ids 1 and 2 are the wire keys for the two strings. Renumbering them breaks any reader keyed on
 * them.
 */
@H5.d_2.a_2(creator = "AdDataParcelCreator")
public final class AdDataParcel extends H5.a_2 {

    public static final Parcelable.Creator<AdDataParcel> CREATOR = new AdDataParcelCreator(0);

    @H5.d_2.c_2(id = 1)
    public final String firstValue;

    @H5.d_2.c_2(id = 2)
    public final String secondValue;

    @H5.d_2.b_2
    public AdDataParcel(@H5.d_2.e_2(id = 1) String str, @H5.d_2.e_2(id = 2) String str2) {
        super(0);
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = H5.c_2.f0(parcel, 20293);
        // Written in id order: firstValue first, then secondValue.
        H5.c_2.Y(parcel, 1, this.firstValue, false);
        H5.c_2.Y(parcel, 2, this.secondValue, false);
        H5.c_2.g0(parcel, headerStart);
    }
}
