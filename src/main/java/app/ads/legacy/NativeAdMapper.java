/*
 * Deprecated abstract shape for a mapped native ad. Subclasses supply its text fields, price,
 * store, star rating, images, media view and video controller, all annotated non-null. They also
 * handle clicks and view tracking from a Bundle.
 */
package app.ads.legacy;

import com.google.android.gms.ads.VideoController;

import android.os.Bundle;

import java.util.List;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@Deprecated
public abstract class NativeAdMapper {
    public NativeAdMapper() {
    }

    @NonNull
    public abstract String getAdvertiser();

    @NonNull
    public abstract String getBody();

    @NonNull
    public abstract String getCallToAction();

    @Deprecated
    @NonNull
    public abstract VideoController getVideoController();

    /**
     * Returns a single NativeAdAdapter.NativeAdImage, while getImages below returns a list.
     */
    @NonNull
    public abstract NativeAdAdapter.NativeAdImage getImage();

    /**
     * Raw List, so the element type is unchecked and callers must cast each element.
     */
    @NonNull
    public abstract List getImages();

    @NonNull
    public abstract String getHeadline();

    @NonNull
    public abstract Object getMediaView();

    @NonNull
    public abstract String getPrice();

    @NonNull
    public abstract Double getStarRating();

    @NonNull
    public abstract String getStore();

    @KeepForSdk
    public abstract boolean handleClick(@NonNull Bundle bundle);

    @KeepForSdk
    public abstract void trackView(@NonNull Bundle bundle);

    @KeepForSdk
    public abstract void untrackView(@NonNull Bundle bundle);

    public NativeAdMapper(int marker) {
    }
}
