/*
 * Stand-in for GDT (广点通), Tencent's ad SDK com.qq.e, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an AdError for any other.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

import adstandin.AdStandIn;

/**
 * One image ad (pattern 1). Once bound to the app's container it reports onADExposed; a tap on a
 * click view reports onADClicked.
 */
public class NativeUnifiedADData {
    /** GDT's two-image-two-text pattern. */
    private static final int PATTERN_2IMAGE_2TEXT = 1;
    private NativeADEventListener listener;

    NativeUnifiedADData() {
    }

    public int getAdPatternType() {
        return PATTERN_2IMAGE_2TEXT;
    }

    public String getTitle() {
        return AdStandIn.TITLE;
    }

    public String getDesc() {
        return AdStandIn.DESC;
    }

    public String getIconUrl() {
        return AdStandIn.IMAGE_URL;
    }

    public String getImgUrl() {
        return AdStandIn.IMAGE_URL;
    }

    public String getCTAText() {
        return "查看详情";
    }

    public int getAppScore() {
        return 5;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
        }
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    /** Only a video ad (pattern 2) plays in a MediaView; this image ad has no video. */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
    }
}
