/*
 * Sends the string resource as plain text to whichever app the user picks from the system chooser.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.Intent;

/** Shares a text through the system's share sheet. */
public class Shares {

    public static void share(Context context, int textRes) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(textRes));
        Intent chooser = Intent.createChooser(intent, "分享");
        // NEW_TASK lets a non-activity context start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
