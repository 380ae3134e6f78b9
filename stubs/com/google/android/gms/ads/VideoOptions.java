// Stand-in for the not-served Google Mobile Ads API (com.google.android.gms.ads): only the members
// the app calls. No ad is ever served: every load reports a failure (no fill) to its listener.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;
    private final boolean customControlsRequested;
    private final boolean clickToExpandRequested;

    private VideoOptions(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }
}
