/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import adstandin.AdStandIn;

/**
 * A single-image native ad that the app lays out: once its views are registered it reports onAdShow,
 * and a tap on a click view reports onAdClicked.
 */
public class KsNativeAd {
    /** Kuaishou's single-image material. */
    private static final int MATERIAL_TYPE_SINGLE_IMG = 2;
    /** A click opens a landing page. */
    private static final int INTERACTION_TYPE_H5 = 2;

    KsNativeAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    public String getAppName() {
        return AdStandIn.TITLE;
    }

    public String getAdDescription() {
        return AdStandIn.DESC;
    }

    public String getAppIconUrl() {
        return AdStandIn.IMAGE_URL;
    }

    public String getAppDownloadCountDes() {
        return "";
    }

    public int getAppScore() {
        return 5;
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage(AdStandIn.IMAGE_URL));
    }

    public int getMaterialType() {
        return MATERIAL_TYPE_SINGLE_IMG;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_H5;
    }

    /** An image ad has no video view. */
    public View getVideoView(Context context, boolean autoPlay) {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        AdStandIn.post(() -> listener.onAdShow(this));
    }
}
