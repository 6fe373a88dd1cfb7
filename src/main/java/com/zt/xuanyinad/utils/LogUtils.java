/*
 * Each non-empty URL gets one GET on a new thread, with 10-second timeouts and an optional
 * User-Agent. The result is only logged: there is no retry and no callback.
 */
package com.zt.xuanyinad.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the ad's report addresses (download, install). Reports go out on their own thread, so
 * callers on the main thread may send them too.
 */
public class LogUtils {
    private static final String TAG = "xuanyinad";

    public static void sendReportHttpRequest(Context context, final String url, final String userAgent) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    if (!TextUtils.isEmpty(userAgent)) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    // Opening the input stream sends the request. An error status or network
                    // failure throws IOException, which is logged as a failed report.
                    InputStream in = connection.getInputStream();
                    in.close();
                    Log.d(TAG, "report " + connection.getResponseCode() + " " + url);
                } catch (IOException e) {
                    Log.w(TAG, "report failed: " + url, e);
                } finally {
                    // Disconnecting in finally frees the connection on success and failure alike.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
