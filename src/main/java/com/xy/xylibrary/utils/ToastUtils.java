package com.xy.xylibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * Toasts from anywhere, on the application's context. A custom view may be set first
 * ({@link #setView(int)}), filled in through {@link #getView()}, and is then shown by the next
 * {@link #showLong(CharSequence)} alone; later toasts are plain text again.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static View customView;
    private static Toast current;

    /** Inflates the layout as the view of the following toasts. */
    public static void setView(@LayoutRes int layoutId) {
        Context context = Utils.getApp();
        customView = context == null ? null : LayoutInflater.from(context).inflate(layoutId, null);
    }

    /** Sets the view of the following toasts; null returns to plain text toasts. */
    public static void setView(View view) {
        customView = view;
    }

    /** The custom view set last, or null. */
    public static View getView() {
        return customView;
    }

    /** A long toast: the custom view when one is set, else the text. */
    public static void showLong(CharSequence text) {
        View view = customView;
        customView = null;
        show(text, view, Toast.LENGTH_LONG, false);
    }

    /** A long text toast in the middle of the screen. */
    public static void showZ(CharSequence text) {
        show(text, null, Toast.LENGTH_LONG, true);
    }

    private static void show(final CharSequence text, final View view, final int duration, final boolean center) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(text, view, duration, center);
                }
            });
            return;
        }
        Context context = Utils.getApp();
        if (context == null) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        Toast toast;
        if (view != null) {
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast = Toast.makeText(context, text == null ? "" : text, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        current = toast;
        toast.show();
    }
}
