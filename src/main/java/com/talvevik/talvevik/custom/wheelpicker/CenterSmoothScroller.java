package com.talvevik.talvevik.custom.wheelpicker;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(
            int viewStart,
            int viewEnd,
            int boxStart,
            int boxEnd,
            int snapPreference
    ) {
        // Compute offset needed to center the target view in the box
        int boxCenter = boxStart + ((int) (boxEnd - boxStart) / 2);
        // snapPreference is ignored, so the view is always centered. For example, box 0–300
        // (center 150) and view 400–440 (center 420) give −270. Integer division rounds odd sizes
        // down.
        int viewCenter = viewStart + ((int) (viewEnd - viewStart) / 2);
        return boxCenter - viewCenter;
    }

    /**
     * With densityDpi 160 this is 0.3125ms per pixel. That works out to 50ms per inch on any
     * screen.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Normalize speed by screen density to keep scrolling speed consistent
        return 50.0f / displayMetrics.densityDpi;
    }

}
