package com.teldavia.bsl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view of the app's pages, which reports where its page is scrolled to.
 */
public class X5WebView extends WebView {

    public interface OnScrollChangedCallback {
        /**
         * x and y: the page's scroll position now.
         */
        void onScroll(int x, int y);
    }

    /**
     * The vertical position reported last; -1 (as set on loading a new page) reports the next
     * position whatever it is.
     */
    public int oldtsize = -1;

    private OnScrollChangedCallback onScrollChangedCallback;

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.onScrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null && t != oldtsize) {
            oldtsize = t;
            onScrollChangedCallback.onScroll(l, t);
        }
    }
}
