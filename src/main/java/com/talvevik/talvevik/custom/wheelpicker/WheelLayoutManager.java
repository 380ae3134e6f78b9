/*
 * Lays out wheel items in a line like its parent, but replaces programmatic smooth scrolling so
 * that scrolling to a position ends with that item centered. It does this with
 * CenterSmoothScroller's offset and density-scaled speed.
 */
package com.talvevik.talvevik.custom.wheelpicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WheelLayoutManager extends LinearLayoutManager {

    public WheelLayoutManager(@NotNull Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(
            @Nullable RecyclerView recyclerView,
            @Nullable RecyclerView.State state,
            int position
    ) {
        // Build a smooth scroller that centers the target item in the wheel
        Context context = null;
        if (recyclerView != null) {
            context = recyclerView.getContext();
        }
        // A new scroller is made on each call. startSmoothScroll stops any scroller still running
        // before starting this one.
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

}
