/*
 * Immutable set of native-ad request options built through Builder. Builder holds mutable public
 * fields with defaults, and its chained setters change them. build passes the builder to the
 * NativeAdOptions constructor, which copies each field once into a final field. The int constants
 * name the values that orientation, AdChoices placement and media aspect ratio are meant to take,
 * but no code here checks a value against them.
 */
package app.ads.legacy;

import com.google.android.gms.ads.VideoOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public final class NativeAdOptions {
    /**
     * Legacy orientation values; Builder's default imageOrientation of 1 equals
     * ORIENTATION_LANDSCAPE.
     */
    @Deprecated
    public static final int ORIENTATION_ANY = 0;
    @Deprecated
    public static final int ORIENTATION_LANDSCAPE = 1;
    @Deprecated
    public static final int ORIENTATION_PORTRAIT = 2;
    /**
     * Placement values 0 to 4. Builder's default of -1 matches none of them.
     */
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;
    public static final int ADCHOICES_CUSTOM = 4;
    /**
     * Aspect-ratio values; Builder's default of 0 equals NATIVE_MEDIA_ASPECT_RATIO_UNSPECIFIED.
     */
    public static final int NATIVE_MEDIA_ASPECT_RATIO_UNSPECIFIED = 0;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;

    public final boolean returnUrlsForImages;
    public final int adChoicesPlacement;
    public final int mediaAspectRatio;
    public final VideoOptions videoOptions;
    public final boolean requestMultipleImages;
    public final int imageOrientation;
    public final boolean shouldStartMuted;

    /**
     * Copies the builder's fields at the moment of the call, so later builder changes do not reach
     * this object. For example, build, then setShouldStartMuted(true), then build again gives a
     * first object with false and a second with true.
     */
    public NativeAdOptions(Builder builder) {
        this.returnUrlsForImages = builder.returnUrlsForImages;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.imageOrientation = builder.imageOrientation;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        // Stores the same VideoOptions reference the builder holds, not a copy, and it is null if
        // setVideoOptions was never called.
        this.videoOptions = builder.videoOptions;
        this.shouldStartMuted = builder.shouldStartMuted;
    }

    public int getImageOrientation() {
        return this.imageOrientation;
    }

    @Deprecated
    public int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    @Nullable
    public VideoOptions getVideoOptions() {
        return this.videoOptions;
    }

    public boolean getRequestMultipleImages() {
        return this.requestMultipleImages;
    }

    public boolean getReturnUrlsForImages() {
        return this.returnUrlsForImages;
    }

    public final boolean getShouldStartMuted() {
        return this.shouldStartMuted;
    }

    /**
     * Mutable, chainable source of NativeAdOptions. Each setter stores its value and returns this
     * builder, so calls can be chained before build.
     */
    public static final class Builder {

        public boolean returnUrlsForImages = false;

        public boolean requestMultipleImages = false;

        /**
         * Starts at 1, the value of ORIENTATION_LANDSCAPE, not ORIENTATION_ANY.
         */
        public int imageOrientation = 1;

        /**
         * Starts at -1, outside the 0 to 4 range of the ADCHOICES constants, until
         * setAdChoicesPlacement is called.
         */
        public int adChoicesPlacement = -1;

        public int mediaAspectRatio = 0;

        /**
         * Null until setVideoOptions is called, which is why getVideoOptions is marked nullable.
         */
        public VideoOptions videoOptions;

        public boolean shouldStartMuted = false;

        /**
         * Static reads of the builder fields. The NativeAdOptions constructor reads the fields
         * directly instead of calling these.
         */
        public static int getImageOrientation(Builder builder) {
            return builder.imageOrientation;
        }

        public static int getAdChoicesPlacement(Builder builder) {
            return builder.adChoicesPlacement;
        }

        public static int getMediaAspectRatio(Builder builder) {
            return builder.mediaAspectRatio;
        }

        public static VideoOptions getVideoOptions(Builder builder) {
            return builder.videoOptions;
        }

        public static boolean getRequestMultipleImages(Builder builder) {
            return builder.requestMultipleImages;
        }

        public static boolean getReturnUrlsForImages(Builder builder) {
            return builder.returnUrlsForImages;
        }

        public static boolean getShouldStartMuted(Builder builder) {
            return builder.shouldStartMuted;
        }

        /**
         * Each call creates a new NativeAdOptions, so one builder can produce several objects with
         * different settings.
         */
        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }

        @NonNull
        public Builder setImageOrientation(@ImageOrientation int orientation) {
            // Any int is stored as given, and nothing checks it against the ORIENTATION constants.
            this.imageOrientation = orientation;
            return this;
        }

        @Deprecated
        @NonNull
        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        @NonNull
        public Builder setMediaAspectRatio(@MediaAspectRatio int aspectRatio) {
            // Any int is stored as given, and nothing checks it against the
            // NATIVE_MEDIA_ASPECT_RATIO constants.
            this.mediaAspectRatio = aspectRatio;
            return this;
        }

        @NonNull
        public Builder setShouldStartMuted(boolean muted) {
            this.shouldStartMuted = muted;
            return this;
        }

        @NonNull
        public Builder setRequestMultipleImages(boolean multiple) {
            this.requestMultipleImages = multiple;
            return this;
        }

        @NonNull
        public Builder setReturnUrlsForImages(boolean returnUrls) {
            this.returnUrlsForImages = returnUrls;
            return this;
        }

        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions options) {
            this.videoOptions = options;
            return this;
        }
    }

    /**
     * Annotation types with no members or meta-annotations that mark setter parameters. They add
     * no checks of their own.
     */
    public @interface ImageOrientation {
    }

    public @interface MediaAspectRatio {
    }
}
