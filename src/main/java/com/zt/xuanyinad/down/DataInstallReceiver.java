package com.zt.xuanyinad.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zt.xuanyinad.Interface.DownMessage;

/**
 * Tells its owner (registered at run time by XYDownService) that an app was installed: message 1.
 */
public class DataInstallReceiver extends BroadcastReceiver {
    private DownMessage message;

    public void setMessage(DownMessage message) {
        this.message = message;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (message != null && Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            message.getMessage(1);
        }
    }
}
