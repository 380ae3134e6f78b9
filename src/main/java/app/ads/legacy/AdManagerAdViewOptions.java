/*
 * Holds a manual-impressions flag and an optional binder, and writes them to a Parcel as a
 * safe-parcelable object. Builder only sets the flag. AdManagerAdViewOptionsCreator rebuilds
 * instances from a Parcel through the two-argument constructor, which is the only path that can
 * carry a binder. writeToParcel and the creator both use field id 1 for the boolean and id 2 for
 * the binder, so the two must change together.
 */
package app.ads.legacy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.lj;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AdManagerAdViewOptionsCreator")
public final class AdManagerAdViewOptions extends AbstractSafeParcelable {

    /**
     * Static creator the platform uses to unmarshal instances. It is made with the int
     * constructor, which does no more than the no-argument one.
     */
    @NonNull
    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new AdManagerAdViewOptionsCreator(0);

    @SafeParcelable.Field(getter = "getManualImpressionsEnabled", id = 1)
    public final boolean manualImpressionsEnabled;

    @SafeParcelable.Field(getter = "getDelayedBannerAdListenerBinder", id = 2)
    @Nullable
    public final IBinder delayedBannerAdListenerBinder;

    public AdManagerAdViewOptions(Builder builder) {
        super();
        this.manualImpressionsEnabled = builder.manualImpressionsEnabled;
        // Options built from a Builder never carry a binder, so getDelayedBannerAdListener returns
        // null for them.
        this.delayedBannerAdListenerBinder = null;
    }

    @SafeParcelable.Constructor
    public AdManagerAdViewOptions(@SafeParcelable.Param(id = 1) boolean manualImpressionsEnabled, @SafeParcelable.Param(id = 2) @Nullable IBinder binder) {
        super();
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.delayedBannerAdListenerBinder = binder;
    }

    public boolean getManualImpressionsEnabled() {
        return this.manualImpressionsEnabled;
    }

    @Nullable
    public final lj getDelayedBannerAdListener() {
        // Returns null when no binder was received. Otherwise the binder is passed to kj.n9 on
        // each call, and the result is not cached.
        IBinder binder = this.delayedBannerAdListenerBinder;
        if (binder == null) {
            return null;
        }
        return kj.n9(binder);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        boolean enabled = this.manualImpressionsEnabled;
        SafeParcelWriter.writeBoolean(parcel, 1, enabled);
        // With false as the last argument, a null binder is not written at all, so the creator
        // keeps its null default for id 2.
        SafeParcelWriter.writeIBinder(parcel, 2, this.delayedBannerAdListenerBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final class Builder {

        public boolean manualImpressionsEnabled = false;

        /**
         * Static read of the builder's flag; build reads the field directly.
         */
        public static boolean getManualImpressionsEnabled(Builder builder) {
            return builder.manualImpressionsEnabled;
        }

        @NonNull
        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions(this);
        }

        @NonNull
        public Builder setManualImpressionsEnabled(boolean enabled) {
            this.manualImpressionsEnabled = enabled;
            return this;
        }
    }
}
