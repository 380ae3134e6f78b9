package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.VideoOptions;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Id 1 is reserved. The three flags use ids 2 to 4, which the creator must read back in step.
 */
@ParcelSpec.Type(creator = "VideoOptionsParcelCreator")
@ParcelSpec.Reserved({1})
public final class VideoOptionsParcel extends ParcelableBase {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new VideoOptionsParcelCreator(0);

    @ParcelSpec.Field(id = 2)
    public final boolean startMuted;

    @ParcelSpec.Field(id = 3)
    public final boolean customControlsRequested;

    @ParcelSpec.Field(id = 4)
    public final boolean clickToExpandRequested;

    @ParcelSpec.Constructor
    public VideoOptionsParcel(@ParcelSpec.Param(id = 2) boolean startMuted, @ParcelSpec.Param(id = 3) boolean customControlsRequested, @ParcelSpec.Param(id = 4) boolean clickToExpandRequested) {
        super(0);
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    // Copies the three flags. A null videoOptions throws NullPointerException.
    public VideoOptionsParcel(VideoOptions videoOptions) {
        this(videoOptions.startMuted, videoOptions.customControlsRequested, videoOptions.clickToExpandRequested);
    }

    @Override // safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Each boolean goes out as a 4-byte int, 1 or 0, after a header declaring that size.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.startMuted ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.customControlsRequested ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.clickToExpandRequested ? 1 : 0);
        ParcelWriter.finishObject(parcel, header);
    }
}
