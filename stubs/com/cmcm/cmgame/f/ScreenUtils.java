// Stand-in for the CM game SDK's ScreenUtils (com.cmcm.cmgame.f, not served by any registry).
package com.cmcm.cmgame.f;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
