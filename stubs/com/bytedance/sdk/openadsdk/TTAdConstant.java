/*
 * Stand-in for Pangle (穿山甲), the ByteDance ad SDK com.bytedance.sdk.openadsdk, which no registry
 * serves: the members the app calls, no network. It serves one plain placeholder ad at once for an
 * id it was given (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** A click opens a landing page. */
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    /** A click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
