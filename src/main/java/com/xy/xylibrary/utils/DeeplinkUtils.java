package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Opens another app through a deep link (a URI that some installed app answers). */
public class DeeplinkUtils {

    private static DeeplinkUtils deeplinkUtils;

    public static synchronized DeeplinkUtils getDeeplinkUtils() {
        if (deeplinkUtils == null) {
            deeplinkUtils = new DeeplinkUtils();
        }
        return deeplinkUtils;
    }

    private static Intent viewIntent(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Whether an installed app can open the link. */
    public boolean CanOpenDeeplink(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return false;
        }
        try {
            return viewIntent(link).resolveActivity(context.getPackageManager()) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the link in the app that answers it; false when none could. */
    public boolean OpenDeeplink2(Context context, String link) {
        if (!CanOpenDeeplink(context, link)) {
            return false;
        }
        try {
            context.startActivity(viewIntent(link));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
