/*
 * Immutable pair of strings that travels through a Parcel in the SafeParcelable layout: the
 * constructor takes them as ids 1 and 2, writeToParcel emits them under the same ids, and CREATOR
 * rebuilds the object when the parcel is read.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AdDataParcelCreator")
public final class AdDataParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AdDataParcel> CREATOR = new AdDataParcelCreator(0);

    @SafeParcelable.Field(id = 1)
    public final String firstValue;

    @SafeParcelable.Field(id = 2)
    public final String secondValue;

    @SafeParcelable.Constructor
    public AdDataParcel(@SafeParcelable.Param(id = 1) String str, @SafeParcelable.Param(id = 2) String str2) {
        super();
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader marks where the object starts and finishObjectHeader fills in its
        // length, so a reader can skip the whole object; every field write must stay between these
        // two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.firstValue, false);
        SafeParcelWriter.writeString(parcel, 2, this.secondValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
