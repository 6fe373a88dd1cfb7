package com.zt.xuanyinad.down;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zt.xuanyinad.Interface.DownMessage;

/**
 * Tells its owner (registered at run time by XYDownService) that a download finished: message 0.
 */
public class DataDownLoadReceiver extends BroadcastReceiver {
    private DownMessage message;

    public void setMessage(DownMessage message) {
        this.message = message;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (message != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            message.getMessage(0);
        }
    }
}
