/*
 * Deprecated safe-parcelable options holding a manual-impressions flag, an optional app event
 * listener and an optional banner listener binder. The only constructor takes raw binders, either
 * from a caller or from PublisherAdViewOptionsCreator. It wraps the app event binder into an
 * AppEventListener. writeToParcel unwraps that listener back to a binder, so fields 1, 2 and 3
 * travel as boolean, binder and binder, in the same ids the creator reads.
 */
package app.ads.legacy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AppEventListener;
import ads.client.AppEventListenerStub;

import com.google.android.gms.ads.AdListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.lj;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Deprecated
@SafeParcelable.Class(creator = "PublisherAdViewOptionsCreator")
public final class PublisherAdViewOptions extends AbstractSafeParcelable {

    /**
     * Static creator used by the platform to unmarshal instances, made with the int constructor,
     * which does no more than the no-argument one.
     */
    @NonNull
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new PublisherAdViewOptionsCreator(0);

    @SafeParcelable.Field(getter = "getManualImpressionsEnabled", id = 1)
    public final boolean manualImpressionsEnabled;

    /**
     * Held as an AppEventListener in memory, but the annotation declares its wire type as
     * android.os.IBinder, matching how writeToParcel and the creator treat id 2.
     */
    @SafeParcelable.Field(getter = "getAppEventListenerBinder", id = 2, type = "android.os.IBinder")
    @Nullable
    public final AppEventListener appEventListenerBinder;

    @SafeParcelable.Field(getter = "getDelayedBannerAdListenerBinder", id = 3)
    @Nullable
    public final IBinder delayedBannerAdListenerBinder;

    @SafeParcelable.Constructor
    public PublisherAdViewOptions(@SafeParcelable.Param(id = 1) boolean manualImpressionsEnabled, @SafeParcelable.Param(id = 2) @Nullable IBinder appEventBinder, @SafeParcelable.Param(id = 3) @Nullable IBinder bannerBinder) {
        super();
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        // A null binder stays null. Any other binder is passed to
        // AppEventListenerStub.asInterface.
        this.appEventListenerBinder = appEventBinder != null ? AppEventListenerStub.asInterface(appEventBinder) : null;
        this.delayedBannerAdListenerBinder = bannerBinder;
    }

    @Nullable
    public final AppEventListener getAppEventListenerBinder() {
        return this.appEventListenerBinder;
    }

    @Nullable
    public final lj getDelayedBannerAdListener() {
        IBinder binder = this.delayedBannerAdListenerBinder;
        // Returns null without a binder. Otherwise it passes the binder to kj.n9 on each call, and
        // the result is not cached.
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
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        boolean enabled = this.manualImpressionsEnabled;
        SafeParcelWriter.writeBoolean(parcel, 1, enabled);
        // Turns the listener back into its binder with asBinder. With false as the last argument,
        // a null value is not written, so the reader keeps null for id 2.
        SafeParcelWriter.writeIBinder(parcel, 2, this.appEventListenerBinder == null ? null : this.appEventListenerBinder.asBinder(), false);
        // Same rule for id 3: a null banner binder is left out of the Parcel.
        SafeParcelWriter.writeIBinder(parcel, 3, this.delayedBannerAdListenerBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Deprecated
    public static final class Builder {
        @NonNull
        @KeepForSdk
        public Builder setAdListener(@NonNull AdListener adListener) {
            return this;
        }
    }
}
