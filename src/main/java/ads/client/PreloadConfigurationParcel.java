package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The field ids are the wire keys. They must stay in step with PreloadConfigurationCreator.
 */
@SafeParcelable.Class(creator = "PreloadConfigurationParcelCreator")
public final class PreloadConfigurationParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PreloadConfigurationParcel> CREATOR = new PreloadConfigurationCreator(0);

    @SafeParcelable.Field(id = 1)
    public final String adUnitId;

    @SafeParcelable.Field(id = 2)
    public final int bufferSize;

    @SafeParcelable.Field(id = 3)
    public final RequestConfig requestConfig;

    @SafeParcelable.Field(id = 4)
    public final int priority;

    @SafeParcelable.Constructor
    public PreloadConfigurationParcel(@SafeParcelable.Param(id = 1) String str, @SafeParcelable.Param(id = 2) int i, @SafeParcelable.Param(id = 3) RequestConfig requestConfig, @SafeParcelable.Param(id = 4) int priority) {
        super();
        this.adUnitId = str;
        this.bufferSize = i;
        this.requestConfig = requestConfig;
        this.priority = priority;
    }

    /**
     * priority takes no part in equality. adUnitId must be non-null, or equals throws
     * NullPointerException.
     */
    @Override // java.lang.Object
    public final boolean equals(@k.Q_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreloadConfigurationParcel) {
            PreloadConfigurationParcel preloadConfigurationParcel = (PreloadConfigurationParcel) obj;
            // requestConfig is compared with matches rather than equals.
            if (this.adUnitId.equals(preloadConfigurationParcel.adUnitId) && this.bufferSize == preloadConfigurationParcel.bufferSize && this.requestConfig.matches(preloadConfigurationParcel.requestConfig)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.adUnitId, Integer.valueOf(this.bufferSize), this.requestConfig);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 4 are written in order; each one must match a case in
        // PreloadConfigurationCreator.
        SafeParcelWriter.writeString(parcel, 1, this.adUnitId, false);
        SafeParcelWriter.writeInt(parcel, 2, this.bufferSize);
        SafeParcelWriter.writeParcelable(parcel, 3, this.requestConfig, i, false);
        SafeParcelWriter.writeInt(parcel, 4, this.priority);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
