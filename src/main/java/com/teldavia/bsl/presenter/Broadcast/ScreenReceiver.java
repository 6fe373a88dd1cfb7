/*
 * Wraps a private receiver that turns the screen on, screen off and user-present broadcasts into
 * calls on a single ScreenStateListener. register stores the listener and registers the receiver
 * on the stored context, and unregister removes it. The inner receiver reads the listener field
 * when each broadcast arrives, so it uses whichever listener was stored last.
 */
package com.teldavia.bsl.presenter.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ScreenReceiver {

    private Context mContext;
    /**
     * Created once in the constructor and reused across each register and unregister pair.
     */
    private ScreenBroadcastReceiver receiver;

    private ScreenStateListener mScreenStateListener;

    public ScreenReceiver(Context context) {
        mContext = context;
        receiver = new ScreenBroadcastReceiver();
    }

    public void register(ScreenStateListener listener) {
        // A null listener keeps any earlier listener, but the receiver is still registered.
        if (listener != null) {
            mScreenStateListener = listener;
        }
        // The screen on and off actions reach only receivers registered at runtime, so this filter
        // is what delivers them.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(receiver, filter);
    }

    public void unregister() {
        // The receiver is set in the constructor, so this check always passes and
        // unregisterReceiver is always called.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
    }

    /**
     * Being an inner class, it reads the outer listener field, and each event is dropped while
     * that field is null.
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    if (mScreenStateListener != null) {
                        Log.e("zhang","ScreenBroadcastReceiver --> ACTION_SCREEN_ON");
                        mScreenStateListener.onScreenOn();
                    }
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    if (mScreenStateListener != null) {
                        Log.e("zhang","ScreenBroadcastReceiver --> ACTION_SCREEN_OFF");
                        mScreenStateListener.onScreenOff();
                    }
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    if (mScreenStateListener != null) {
                        Log.e("zhang","ScreenBroadcastReceiver --> ACTION_USER_PRESENT");
                        mScreenStateListener.onUserPresent();
                    }
                }
            }
        }
    }

    /**
     * With registerReceiver and no handler, these callbacks run on the main thread.
     */
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
