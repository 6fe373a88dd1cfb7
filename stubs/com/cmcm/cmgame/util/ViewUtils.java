// Stand-in for the CM game SDK's ViewUtils (com.cmcm.cmgame.util, not served by any registry).
package com.cmcm.cmgame.util;

import android.graphics.Rect;
import android.view.View;

public class ViewUtils {
    public static boolean isVisibleOnScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
