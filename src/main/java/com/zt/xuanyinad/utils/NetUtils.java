/*
 * Reports the device's active network as one of four int codes: none, Wi-Fi, mobile or other.
 * getNetworkState asks ConnectivityManager for the active network. A missing manager, no active
 * network, a network that is not connected, or a SecurityException each give NETWORK_NONE.
 */
package com.zt.xuanyinad.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network the device is on, as the ad requests report it.
 */
public class NetUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    public static int getNetworkState(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NETWORK_NONE;
            }
            // Only TYPE_WIFI and TYPE_MOBILE are told apart; any other connected type, such as
            // ethernet, gives NETWORK_OTHER.
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NETWORK_WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NETWORK_MOBILE;
                default:
                    return NETWORK_OTHER;
            }
        } catch (SecurityException e) {
            // without ACCESS_NETWORK_STATE the state is unknown
            return NETWORK_NONE;
        }
    }
}
