package com.talvevik.talvevik.custom.wheelpicker;

import Bd.l_2;
import Bd.m_2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WheelLayoutManager extends LinearLayoutManager {

    public WheelLayoutManager(@l_2 Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(
            @m_2 RecyclerView recyclerView,
            @m_2 RecyclerView.State state,
            int position
    ) {
        // Build a smooth scroller that centers the target item in the wheel
        Context context = null;
        // If recyclerView is null, the scroller is built with a null context.
        if (recyclerView != null) {
            context = recyclerView.getContext();
        }
        // A new scroller is made for every call, so a new request replaces any scroll still in
        // progress.
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(context);
        scroller.a = position;
        startSmoothScroll(scroller);
    }

}
