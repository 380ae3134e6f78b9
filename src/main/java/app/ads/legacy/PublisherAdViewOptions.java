package app.ads.legacy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AppEventListener;
import ads.client.AppEventListenerStub;

import annotation.NonNull;
import annotation.Nullable;

import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.lj;

import internalapi.InternalApi;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelable;

@Deprecated
@SafeParcelable.Class(creator = "PublisherAdViewOptionsCreator")
public final class PublisherAdViewOptions extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new PublisherAdViewOptionsCreator(0);

    @SafeParcelable.Field(getter = "getManualImpressionsEnabled", id = 1)
    public final boolean manualImpressionsEnabled;

    /**
     * Stored as an AppEventListener but parcelled as an IBinder, hence the type attribute. Field
     * ids 1 to 3 must match PublisherAdViewOptionsCreator.
     */
    @SafeParcelable.Field(getter = "getAppEventListenerBinder", id = 2, type = "android.os.IBinder")
    @Nullable
    public final AppEventListener appEventListenerBinder;

    @SafeParcelable.Field(getter = "getDelayedBannerAdListenerBinder", id = 3)
    @Nullable
    public final IBinder delayedBannerAdListenerBinder;

    @SafeParcelable.Constructor
    public PublisherAdViewOptions(@SafeParcelable.Param(id = 1) boolean manualImpressionsEnabled, @SafeParcelable.Param(id = 2) @Nullable IBinder appEventBinder, @SafeParcelable.Param(id = 3) @Nullable IBinder bannerBinder) {
        super(0);
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        // The raw binder is wrapped once, at construction. A null binder stays null instead of
        // producing a wrapper.
        this.appEventListenerBinder = appEventBinder != null ? AppEventListenerStub.asInterface(appEventBinder) : null;
        this.delayedBannerAdListenerBinder = bannerBinder;
    }

    @Nullable
    public final AppEventListener getAppEventListenerBinder() {
        return this.appEventListenerBinder;
    }

    /**
     * Returns null when there is no binder. Otherwise it converts the binder again on every call.
     */
    @Nullable
    public final lj getDelayedBannerAdListener() {
        IBinder binder = this.delayedBannerAdListenerBinder;
        if (binder == null) {
            return null;
        }
        return kj.n9(binder);
    }

    public final boolean getManualImpressionsEnabled() {
        return this.manualImpressionsEnabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.f0(parcel, 20293);
        boolean enabled = this.manualImpressionsEnabled;
        SafeParcelWriter.h0(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        // The listener is turned back into a binder with asBinder, because field 2 is read as an
        // IBinder. A null listener is written as null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.appEventListenerBinder == null ? null : this.appEventListenerBinder.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.delayedBannerAdListenerBinder, false);
        SafeParcelWriter.g0(parcel, start);
    }

    @Deprecated
    public static final class Builder {
        @NonNull
        @InternalApi
        public Builder setAdListener(@NonNull AdListener adListener) {
            return this;
        }
    }
}
