// Stand-in for the CM game SDK's ClickReporter (com.cmcm.cmgame.report, not served by any
// registry): the report is only logged.
package com.cmcm.cmgame.report;

import android.util.Log;

public class ClickReporter {
    public void report(byte action, byte mode, String scene) {
        Log.d("gamesdk_report", "click " + action + " mode " + mode + " " + scene);
    }
}
