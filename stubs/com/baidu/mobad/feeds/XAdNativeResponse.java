/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobad.feeds;

import android.view.View;

import adstandin.AdStandIn;

/** The placeholder feed ad: registered, it reports onADExposed; handleClick reports onAdClick. */
public class XAdNativeResponse implements NativeResponse {
    private AdInteractionListener listener;

    XAdNativeResponse() {
    }

    @Override
    public String getTitle() {
        return AdStandIn.TITLE;
    }

    @Override
    public String getDesc() {
        return AdStandIn.DESC;
    }

    @Override
    public String getIconUrl() {
        return AdStandIn.IMAGE_URL;
    }

    @Override
    public String getImageUrl() {
        return AdStandIn.IMAGE_URL;
    }

    @Override
    public String getAppPackage() {
        return "";
    }

    @Override
    public boolean isDownloadApp() {
        return false;
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        this.listener = listener;
        AdStandIn.post(listener::onADExposed);
    }

    @Override
    public void handleClick(View view) {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void setAdPrivacyListener(AdPrivacyListener listener) {
    }
}
