/*
 * Stand-in for Pangle (穿山甲), the ByteDance ad SDK com.bytedance.sdk.openadsdk, which no registry
 * serves: the members the app calls, no network. It serves one plain placeholder ad at once for an
 * id it was given (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

/**
 * A native ad that the app lays out itself: once its views are registered it reports onAdShow,
 * and a click on one of the click views reports onAdClicked.
 */
public class TTNativeAd {
    /** Pangle's large-image mode. */
    private static final int IMAGE_MODE_LARGE_IMG = 3;

    TTNativeAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return AdStandIn.TITLE;
    }

    public String getDescription() {
        return AdStandIn.DESC;
    }

    public TTImage getIcon() {
        return new TTImage(AdStandIn.IMAGE_URL);
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(AdStandIn.IMAGE_URL));
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public int getAppScore() {
        return 5;
    }

    public Bitmap getAdLogo() {
        return AdStandIn.logo();
    }

    /** An image ad has no view of its own (a video ad would). */
    public View getAdView() {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        for (View v : creativeViews) {
            v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
        }
        AdStandIn.post(() -> listener.onAdShow(this));
    }
}
