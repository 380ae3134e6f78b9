package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.AdError;
import ads.LoadAdError;
import ads.ResponseInfo;
import annotations.Nullable;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Error sent across processes. Field ids 1 to 5 must stay in step between the annotations,
 * writeToParcel and AdErrorParcelCreator.
 */
@ParcelSpec.Type(creator = "AdErrorParcelCreator")
public final class AdErrorParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator(0);

    @ParcelSpec.Field(id = 1)
    public final int code;

    @ParcelSpec.Field(id = 2)
    public final String message;

    @ParcelSpec.Field(id = 3)
    public final String domain;

    /**
     * Nested error. Only one level of it survives conversion to AdError or LoadAdError.
     */
    @ParcelSpec.Field(id = 4)
    @Nullable
    public AdErrorParcel cause;

    /**
     * Turned into a ResponseInfo only by toResponseInfo; toAdError ignores it.
     */
    @ParcelSpec.Field(id = 5, type = "android.os.IBinder")
    @Nullable
    public IBinder responseInfoBinder;

    @ParcelSpec.Constructor
    public AdErrorParcel(@ParcelSpec.Param(id = 1) int code, @ParcelSpec.Param(id = 2) String message, @ParcelSpec.Param(id = 3) String domain, @ParcelSpec.Param(id = 4) @Nullable AdErrorParcel cause, @ParcelSpec.Param(id = 5) @Nullable IBinder responseInfoBinder) {
        super(0);
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }

    /**
     * The cause becomes a plain AdError whose own cause is dropped, so a chain of three errors
     * comes out as two.
     */
    public final AdError toAdError() {
        AdErrorParcel adErrorParcel = this.cause;
        AdError causeError = null;
        if (adErrorParcel != null) {
            String causeDomain = adErrorParcel.domain;
            String causeMessage = adErrorParcel.message;
            causeError = new AdError(adErrorParcel.code, causeMessage, causeDomain, null);
        }
        return new AdError(this.code, this.message, this.domain, causeError);
    }

    /**
     * Same cause handling as toAdError, but returns LoadAdError with response info; a null
     * responseInfoBinder reaches ResponseInfo.fromApi as null.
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
        if (iBinder == null) {
            responseInfoApi = null;
        } else {
            // A binder from this process yields its local object; one from another process is
            // wrapped in ResponseInfoProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfoApi = queryLocalInterface instanceof ResponseInfoApi ? (ResponseInfoApi) queryLocalInterface : new ResponseInfoProxy(iBinder);
        }
        return new LoadAdError(errorCode, errorMessage, errorDomain, causeError, ResponseInfo.fromApi(responseInfoApi));
    }

    @Override // safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is an int, so its header declares a 4-byte body followed by the raw value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.message, false);
        ParcelWriter.writeString(parcel, 3, this.domain, false);
        ParcelWriter.writeParcelable(parcel, 4, this.cause, flags, false);
        ParcelWriter.writeBinder(parcel, 5, this.responseInfoBinder, false);
        ParcelWriter.finishObject(parcel, header);
    }
}
