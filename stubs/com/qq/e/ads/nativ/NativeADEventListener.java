/*
 * Stand-in for GDT (广点通), Tencent's ad SDK com.qq.e, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an AdError for any other.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
