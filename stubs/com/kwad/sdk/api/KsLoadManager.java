/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

public class KsLoadManager {
    /** Kuaishou's "no ad" code. */
    private static final int NO_AD = 40003;

    KsLoadManager() {
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(String.valueOf(scene.posId))) {
                listener.onError(NO_AD, "no ad for position " + scene.posId);
                return;
            }
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(String.valueOf(scene.posId))) {
                listener.onError(NO_AD, "no ad for position " + scene.posId);
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
        });
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(String.valueOf(scene.posId))) {
                listener.onError(NO_AD, "no ad for position " + scene.posId);
                return;
            }
            listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd()));
        });
    }
}
