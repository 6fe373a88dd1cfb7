package com.teldavia.bsl.utils;

/**
 * Constants of the build.
 */
public class ConstUtils {

    /**
     * The market channel this build is published in, passed to the ad layer as its keyword.
     */
    public static final String app_market_code = "official";
}
