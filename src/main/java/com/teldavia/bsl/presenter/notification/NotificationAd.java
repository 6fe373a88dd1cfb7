package com.teldavia.bsl.presenter.notification;

import android.view.View;

/**
 * The ad shown in the app's notification. While one is shown, nativelogic reports its click;
 * NotificationClickReceiver forwards the notification's click to it before opening the app.
 */
public class NotificationAd {

    /** Reports a click on the notification's ad (the view is null when the click came from the notification). */
    public interface NativeLogic {
        void OnClick(View view);
    }

    /** The click handler of the ad now in the notification; null while none is shown. */
    public static NativeLogic nativelogic;
}
