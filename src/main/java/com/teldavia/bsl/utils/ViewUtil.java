/*
 * Sets one listener on several views. A null array or null views are passed over, and a null
 * listener clears the listeners it reaches.
 */
package com.teldavia.bsl.utils;

import android.view.View;

/**
 * Sets one click listener on several views.
 */
public class ViewUtil {

    public static void setOnClicks(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // Each view goes through setOnClick, so a null entry is skipped and the rest still get
            // the listener.
            setOnClick(view, listener);
        }
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
