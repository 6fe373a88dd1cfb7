/*
 * Runs one HTTP download per service instance on a worker thread. The first bind starts it and
 * later binds only return the binder. The worker streams the body to a file and posts
 * whole-percent progress to the main thread. On completion it saves the path, then sets finished
 * and reports 1.0 on the main thread. The listener and finished are only touched there, so a
 * listener set after completion still hears 1.0.
 */
package com.teldavia.bsl.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file of "download_url" (a task's app, an update) into the app's files, while a
 * caller is bound. The bound caller follows it through {@link OnProgressListener} on the main
 * thread; at 1.0 the file is complete and its path is saved under "file" (SaveShare), where the
 * callers take it to install.
 */
public class DownLoadService extends Service {

    private static final String TAG = "DownLoadService";
    /** The folder under the app's files that the file provider shares with the installer. */
    private static final String FOLDER = "xuanyin";

    public interface OnProgressListener {
        void onProgress(float fraction);
    }

    public class DownloadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    /**
     * Volatile because onDestroy sets it on the main thread while the worker's read loop checks it
     * after each block.
     */
    private volatile boolean stopped;
    private boolean finished;
    private Thread worker;

    @Override
    public IBinder onBind(Intent intent) {
        download(intent.getStringExtra("download_url"));
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Dropping the listener stops progress reaching an unbound caller; the download itself
        // keeps going.
        onProgressListener = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }

    /** Reports the progress from now on; a download already complete is reported at once. */
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        if (finished && onProgressListener != null) {
            onProgressListener.onProgress(1.0f);
        }
    }

    private void download(final String url) {
        // An empty address, or a download already started, is ignored, so rebinding never starts a
        // second worker.
        if (TextUtils.isEmpty(url) || worker != null) {
            return;
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url);
            }
        }, TAG);
        worker.start();
    }

    private void fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // The length is -1 when the server sends none. Progress is then never posted, and only
            // the final 1.0 is reported.
            long total = connection.getContentLength();
            String name = fileName(url);
            File dir = new File(getFilesDir(), FOLDER);
            dir.mkdirs();
            File file = new File(dir, name);
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop, and stopped is
                // checked before each further read.
                for (int n; !stopped && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: total 50000 and done 8192 gives 8192*100/50000 = 16, posted as
                    // 0.16. The last block gives 100, which is skipped because 1.0 comes only
                    // after the path is saved.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent >= 0 && percent < 100 && percent != shown) {
                        shown = percent;
                        post(percent / 100f);
                    }
                }
            }
            // A download cut short by onDestroy leaves no partial file and saves no path.
            if (stopped) {
                file.delete();
                return;
            }
            SaveShare.saveValue(this, "file", file.getPath());
            main.post(new Runnable() {
                @Override
                public void run() {
                    finished = true;
                    if (onProgressListener != null) {
                        onProgressListener.onProgress(1.0f);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure (connection, non-200 status, file writing) ends here: it is logged,
            // ToastUtils.showLong is called, and finished stays false.
            Log.e(TAG, "download " + url + ": " + e);
            ToastUtils.showLong("下载失败");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(final float fraction) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (onProgressListener != null) {
                    onProgressListener.onProgress(fraction);
                }
            }
        });
    }

    /** The file name of the address, e.g. "task.apk" of ".../download/task.apk". */
    private static String fileName(String url) {
        String path = android.net.Uri.parse(url).getLastPathSegment();
        // An address with no last path segment still gets a file name.
        return TextUtils.isEmpty(path) ? "download.apk" : path;
    }
}
