package com.teldavia.bsl.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * Opens deep links (an app's own scheme, or any link) with the app installed for them.
 */
public class DeeplinkUtils {

    private static DeeplinkUtils deeplinkUtils;

    public static DeeplinkUtils getDeeplinkUtils() {
        if (deeplinkUtils == null) {
            synchronized (DeeplinkUtils.class) {
                if (deeplinkUtils == null) {
                    deeplinkUtils = new DeeplinkUtils();
                }
            }
        }
        return deeplinkUtils;
    }

    private Intent viewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * True when some installed activity handles the link.
     */
    public boolean CanOpenDeeplink(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            List<ResolveInfo> list = context.getPackageManager()
                    .queryIntentActivities(viewIntent(url), PackageManager.MATCH_DEFAULT_ONLY);
            return list != null && !list.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts the activity that handles the link; false when none could be started.
     */
    public boolean OpenDeeplink(Context context, String url) {
        if (!CanOpenDeeplink(context, url)) {
            return false;
        }
        try {
            context.startActivity(viewIntent(url));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
