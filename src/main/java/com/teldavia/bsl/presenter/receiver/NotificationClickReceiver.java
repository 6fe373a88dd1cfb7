/*
 * On a notification-click broadcast, passes a null click to NotificationAd.nativelogic when that
 * static field is set, then opens StartActivity; any exception is printed and swallowed.
 */
package com.teldavia.bsl.presenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldavia.bsl.presenter.notification.NotificationAd;
import com.teldavia.bsl.ui.activity.StartActivity;

/**
 * @Class: NotificationClickReceiver
 */

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (null != NotificationAd.nativelogic) {
                NotificationAd.nativelogic.OnClick(null);
            }
            Intent i = new Intent(context, StartActivity.class);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
