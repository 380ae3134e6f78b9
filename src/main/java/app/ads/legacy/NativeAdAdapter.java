/*
 * Deprecated abstract contract for a native ad. Subclasses handle a click and start or stop view
 * tracking, each from a Bundle. NativeAdData supplies body text and a list of NativeAdImage
 * entries, and each image gives a Drawable, a scale and a Uri.
 */
package app.ads.legacy;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import androidx.annotation.NonNull;

@Deprecated
public abstract class NativeAdAdapter {

    @NonNull
    public static final String VERSION = "1098";

    @Deprecated
    public abstract boolean handleClick(@NonNull Bundle bundle);

    @Deprecated
    public abstract void trackView(@NonNull Bundle bundle);

    @Deprecated
    public abstract void untrackView(@NonNull Bundle bundle);

    @Deprecated
    public static abstract class NativeAdData {
        public NativeAdData() {
        }

        @NonNull
        public abstract CharSequence getBody();

        @NonNull
        public abstract List<NativeAdImage> getImages();

        public NativeAdData(int marker) {
        }
    }

    @Deprecated
    public static abstract class NativeAdImage {
        public NativeAdImage() {
        }

        @NonNull
        public abstract Drawable getDrawable();

        public abstract double getScale();

        @NonNull
        public abstract Uri getUri();

        /**
         * Returns -1 unless a subclass overrides it, and getPreferredHeight does the same, so
         * callers must handle that value when no size is supplied.
         */
        public int getPreferredWidth() {
            return -1;
        }

        public int getPreferredHeight() {
            return -1;
        }

        /**
         * The int argument is ignored; it builds the object as the no-argument constructor does.
         */
        public NativeAdImage(int marker) {
        }
    }
}
