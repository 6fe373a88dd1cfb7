package com.xy.xylibrary.config;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical list whose scrolling can be switched off (for lists inside a scrolling page). */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnable = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnable && super.canScrollVertically();
    }
}
