/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobad.feeds;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

public class BaiduNativeManager {
    private final String posId;

    public BaiduNativeManager(Context context, String posId) {
        this.posId = posId;
    }

    public interface NativeLoadListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(NativeErrorCode code);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public void loadFeedAd(RequestParameters parameters, final NativeLoadListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(posId)) {
                listener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
                return;
            }
            listener.onNativeLoad(Collections.<NativeResponse>singletonList(new XAdNativeResponse()));
        });
    }
}
