/*
 * Value object for a preload request, holding an ad unit id, a buffer size, a RequestConfig and a
 * priority. It is written under field ids 1–4 and read back by PreloadConfigurationCreator through
 * CREATOR. equals and hashCode both leave priority out, so two instances that differ only in
 * priority compare equal and share a hash code.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

@H5.d_2.a_2(creator = "PreloadConfigurationParcelCreator")
public final class PreloadConfigurationParcel extends H5.a_2 {

    public static final Parcelable.Creator<PreloadConfigurationParcel> CREATOR = new PreloadConfigurationCreator(0);

    @H5.d_2.c_2(id = 1)
    public final String adUnitId;

    @H5.d_2.c_2(id = 2)
    public final int bufferSize;

    @H5.d_2.c_2(id = 3)
    public final RequestConfig requestConfig;

    @H5.d_2.c_2(id = 4)
    public final int priority;

    @H5.d_2.b_2
    public PreloadConfigurationParcel(@H5.d_2.e_2(id = 1) String str, @H5.d_2.e_2(id = 2) int i, @H5.d_2.e_2(id = 3) RequestConfig requestConfig, @H5.d_2.e_2(id = 4) int priority) {
        super(0);
        this.adUnitId = str;
        this.bufferSize = i;
        this.requestConfig = requestConfig;
        this.priority = priority;
    }

    @Override // java.lang.Object
    public final boolean equals(@k.Q_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreloadConfigurationParcel) {
            PreloadConfigurationParcel preloadConfigurationParcel = (PreloadConfigurationParcel) obj;
            // equals dereferences this instance's adUnitId and requestConfig, so both must be
            // non-null here; requestConfig is compared with matches rather than equals.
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
        int headerStart = H5.c_2.f0(parcel, 20293);
        H5.c_2.Y(parcel, 1, this.adUnitId, false);
        // Each int is written by hand after an h0 call carrying its id and 4, the byte width of
        // the writeInt that follows.
        H5.c_2.h0(parcel, 2, 4);
        parcel.writeInt(this.bufferSize);
        H5.c_2.S(parcel, 3, this.requestConfig, i, false);
        H5.c_2.h0(parcel, 4, 4);
        parcel.writeInt(this.priority);
        H5.c_2.g0(parcel, headerStart);
    }
}
