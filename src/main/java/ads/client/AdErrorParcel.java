/*
 * Carries an ad error across a binder boundary as a SafeParcelable and turns it back into the
 * public AdError or LoadAdError types. writeToParcel stores the code, message, domain, an optional
 * nested cause and an optional response-info binder under field ids 1 to 5, and the creator named
 * in the class annotation rebuilds it. Both conversion methods keep only one level of cause: the
 * cause's own cause is never read.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@SafeParcelable.Class(creator = "AdErrorParcelCreator")
public final class AdErrorParcel extends AbstractSafeParcelable {
    /**
     * Shared creator; the 0 argument goes to the creator's int constructor.
     */
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator(0);

    @SafeParcelable.Field(id = 1)
    public final int code;

    @SafeParcelable.Field(id = 2)
    public final String message;

    @SafeParcelable.Field(id = 3)
    public final String domain;

    /**
     * Not final, unlike the first three fields, so it can be replaced after construction.
     */
    @SafeParcelable.Field(id = 4)
    @Nullable
    public AdErrorParcel cause;

    @SafeParcelable.Field(id = 5, type = "android.os.IBinder")
    @Nullable
    public IBinder responseInfoBinder;

    @SafeParcelable.Constructor
    public AdErrorParcel(@SafeParcelable.Param(id = 1) int code, @SafeParcelable.Param(id = 2) String message, @SafeParcelable.Param(id = 3) String domain, @SafeParcelable.Param(id = 4) @Nullable AdErrorParcel cause, @SafeParcelable.Param(id = 5) @Nullable IBinder responseInfoBinder) {
        super();
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }

    /**
     * Example: code 3 with a cause of code 0 yields AdError(3, ..., AdError(0, ..., null)); with
     * no cause, the outer AdError gets a null cause.
     */
    public final AdError toAdError() {
        AdErrorParcel adErrorParcel = this.cause;
        AdError causeError = null;
        if (adErrorParcel != null) {
            String causeDomain = adErrorParcel.domain;
            String causeMessage = adErrorParcel.message;
            // Passing null here drops everything below the first cause, so a chain A to B to C
            // comes out as A to B.
            causeError = new AdError(adErrorParcel.code, causeMessage, causeDomain, null);
        }
        return new AdError(this.code, this.message, this.domain, causeError);
    }

    /**
     * Builds the same error and single-level cause as toAdError, then adds response info read from
     * responseInfoBinder.
     */
    public final LoadAdError toResponseInfo() {
        ResponseInfoApi responseInfoApi;
        AdErrorParcel adErrorParcel = this.cause;
        AdError causeError = null;
        if (adErrorParcel != null) {
            String causeDomain = adErrorParcel.domain;
            String causeMessage = adErrorParcel.message;
            causeError = new AdError(adErrorParcel.code, causeMessage, causeDomain, null);
        }
        int errorCode = this.code;
        String errorMessage = this.message;
        String errorDomain = this.domain;
        IBinder iBinder = this.responseInfoBinder;
        // With no binder, ResponseInfo.fromApi receives null.
        if (iBinder == null) {
            responseInfoApi = null;
        } else {
            // queryLocalInterface returns the implementing object when the binder lives in this
            // process, so that object is used directly; otherwise a ResponseInfoProxy wraps the
            // remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfoApi = queryLocalInterface instanceof ResponseInfoApi ? (ResponseInfoApi) queryLocalInterface : new ResponseInfoProxy(iBinder);
        }
        return new LoadAdError(errorCode, errorMessage, errorDomain, causeError, ResponseInfo.fromApi(responseInfoApi));
    }

    @Override // safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader so the object's
        // total size is filled in once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // The false flag means a null message or domain writes no entry for that id at all.
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.writeString(parcel, 3, this.domain, false);
        // These ids must match the @Field ids above for the creator to read the values back.
        SafeParcelWriter.writeParcelable(parcel, 4, this.cause, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.responseInfoBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
