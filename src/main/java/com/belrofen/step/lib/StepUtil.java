package com.belrofen.step.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Step library helpers: the last notification action that NotificationBroadcast received, and the
 * day a count belongs to.
 */
public class StepUtil {

    /** The action of the last notification click, set by NotificationBroadcast. */
    public static String action = "";

    /** Today as yyyy-MM-dd, the key that a day's count is kept under. */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
