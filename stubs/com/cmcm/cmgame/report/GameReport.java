// Stand-in for the CM game SDK's GameReport (com.cmcm.cmgame.report, not served by any registry):
// a game card's exposure, only logged.
package com.cmcm.cmgame.report;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class GameReport {
    public static String formatTags(List<String> tags) {
        return tags == null ? "" : TextUtils.join(",", tags);
    }

    public void report(String gameName, int pageType, int positionId, String tags, String pageName,
                       int cardType, int row, int column, int templateType) {
        Log.d("gamesdk_report", "show " + gameName + " [" + tags + "] " + pageName + " " + row + "," + column);
    }
}
