/*
 * Stand-in for GDT (广点通), Tencent's ad SDK com.qq.e, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an AdError for any other.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

import adstandin.AdStandIn;

/** Loads one native ad's data (NativeUnifiedADData) for the app to lay out. */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void loadData(int count) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(posId)) {
                listener.onNoAD(new AdError(AdError.NO_AD, "no ad for position " + posId));
                return;
            }
            listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData()));
        });
    }
}
