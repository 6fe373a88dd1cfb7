/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    interface AdInteractionListener {
        void onADExposed();

        void onADStatusChanged();

        void onAdClick();
    }

    /** The SDK's privacy and permission pop-ups, which the stand-in never shows. */
    interface AdPrivacyListener {
    }

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    String getAppPackage();

    boolean isDownloadApp();

    void registerViewForInteraction(View view, AdInteractionListener listener);

    void handleClick(View view);

    void setAdPrivacyListener(AdPrivacyListener listener);
}
