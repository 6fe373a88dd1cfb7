package com.teldavia.bsl.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.teldavia.adsdk.BasicApplication;

/**
 * Toasts shown from anywhere, on the application context. A call from a worker thread is passed to
 * the main thread.
 */
public class ToastUtils {

    private static Toast toast;

    public static void showLong(final String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        final Context context = BasicApplication.getInstance();
        if (context == null || text == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        // One toast at a time: a new text replaces the one on screen.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        toast.show();
    }
}
