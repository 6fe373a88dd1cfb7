/*
 * Stand-in for the mdad ad-wall SDK (积分墙, com.mdad.sdk.mduisdk), which no registry serves. The app
 * calls it under the minified names of its release build (b_2, c_2, a, b), so the stand-in carries
 * them. No network: starting the wall succeeds for an app id it was given
 * (adstandin.AdStandIn.given) and fails for any other.
 */
package com.mdad.sdk.mduisdk;

/** The result of starting the wall. */
public interface c_2 {
    void onSuccess(String message);

    void onFailure(String message);

    void onFailure();
}
