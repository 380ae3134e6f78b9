/*
 * SafeParcelable copy of the public VideoOptions holding three booleans: start muted, custom
 * controls requested and click-to-expand requested. Id 1 is reserved, so the fields sit at ids 2
 * to 4; writeToParcel writes them under those ids, and the creator named in the class annotation
 * rebuilds the object.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@SafeParcelable.Class(creator = "VideoOptionsParcelCreator")
@SafeParcelable.Reserved({1})
public final class VideoOptionsParcel extends AbstractSafeParcelable {
    // The 0 goes to the creator's int constructor.
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new VideoOptionsParcelCreator(0);

    @SafeParcelable.Field(id = 2)
    public final boolean startMuted;

    @SafeParcelable.Field(id = 3)
    public final boolean customControlsRequested;

    @SafeParcelable.Field(id = 4)
    public final boolean clickToExpandRequested;

    @SafeParcelable.Constructor
    public VideoOptionsParcel(@SafeParcelable.Param(id = 2) boolean startMuted, @SafeParcelable.Param(id = 3) boolean customControlsRequested, @SafeParcelable.Param(id = 4) boolean clickToExpandRequested) {
        super();
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    // Delegates to the field constructor, so both paths set the same three values in the same
    // order: startMuted, customControlsRequested, clickToExpandRequested.
    public VideoOptionsParcel(VideoOptions videoOptions) {
        this(videoOptions.getStartMuted(), videoOptions.getCustomControlsRequested(), videoOptions.getClickToExpandRequested());
    }

    @Override // safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position goes back to finishObjectHeader so the object's size is
        // filled in after the three fields.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must match the @Field ids; reserved id 1 must not be reused for a new field,
        // or it would clash with whatever older data stored there.
        SafeParcelWriter.writeBoolean(parcel, 2, this.startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, this.customControlsRequested);
        SafeParcelWriter.writeBoolean(parcel, 4, this.clickToExpandRequested);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
