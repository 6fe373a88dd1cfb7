/*
 * Logs the action of each broadcast it receives, then writes a second log line for boot completed,
 * shutdown, screen on, screen off and user unlock. It takes no other action.
 */
package com.teldavia.bsl.presenter.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Log.e("zhang", "action"+intent.getAction());
            // The string switch matches actions with equals; any action not listed gets only the
            // first log line.
            switch (intent.getAction()) {
                case Intent.ACTION_BOOT_COMPLETED:
                    Log.e("TAG", "手机开机了");
                    break;
                case Intent.ACTION_SHUTDOWN:
                    Log.e("TAG", "手机关机了");
                    break;
                case Intent.ACTION_SCREEN_ON:
                    Log.e("TAG", "亮屏");
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    Log.e("TAG", "息屏");
                    break;
                case Intent.ACTION_USER_PRESENT:
                    Log.e("TAG", "手机解锁");
                    break;
            }
        }

    }
}
