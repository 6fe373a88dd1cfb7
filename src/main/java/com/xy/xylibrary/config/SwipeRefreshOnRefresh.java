/*
 * Connects one of two pull-to-refresh layouts to a page's SwipeRefreshListener. For the support
 * SwipeRefreshLayout it sets the spinner colours and adapts the listener through an
 * OnRefreshListener; SuperEasyRefreshLayout takes the listener as it is. Both methods ignore a
 * null layout.
 */
package com.xy.xylibrary.config;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.xy.xylibrary.Interface.SwipeRefreshListener;
import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;

/** Wires a page's pull-to-refresh layout to its SwipeRefreshListener. */
public class SwipeRefreshOnRefresh {

    /**
     * The colours the support layout's spinner cycles through, in this order.
     */
    private static final int[] COLORS = {0xFFFF7A00, 0xFFFFB300, 0xFFFF5252};

    /** For the support library's SwipeRefreshLayout. */
    public void setSwipeRefresh(Context context, SwipeRefreshLayout layout, final SwipeRefreshListener listener) {
        if (layout == null) {
            return;
        }
        layout.setColorSchemeColors(COLORS);
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With a null listener the gesture still runs, but nothing is called.
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    /** For the library's SuperEasyRefreshLayout, which also reports the pull distance. */
    public void SwipeRefresh(Context context, SuperEasyRefreshLayout layout, final SwipeRefreshListener listener) {
        if (layout == null) {
            return;
        }
        // This listener receives both onRefresh and the pull distance through onDropHeight.
        layout.setOnRefreshListener(listener);
    }
}
