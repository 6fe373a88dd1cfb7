package com.xy.xylibrary.config;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A grid whose vertical scrolling can be switched off (for lists inside a scrolling page). */
public class ScrollGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnable = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnable && super.canScrollVertically();
    }
}
