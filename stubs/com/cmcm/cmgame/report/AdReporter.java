// Stand-in for the CM game SDK's AdReporter (com.cmcm.cmgame.report, not served by any registry):
// the report is only logged.
package com.cmcm.cmgame.report;

import android.util.Log;

public class AdReporter {
    public void report(String gameName, String codeId, String gameId, byte action, String adPlace,
                       String scene, String adType, String adSource) {
        Log.d("gamesdk_report", "ad " + action + " " + codeId + " " + adPlace + " " + adType + " " + adSource);
    }
}
