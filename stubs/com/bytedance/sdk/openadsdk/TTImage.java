/*
 * Stand-in for Pangle (穿山甲), the ByteDance ad SDK com.bytedance.sdk.openadsdk, which no registry
 * serves: the members the app calls, no network. It serves one plain placeholder ad at once for an
 * id it was given (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;

    TTImage(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }

    public boolean isValid() {
        return url != null;
    }
}
