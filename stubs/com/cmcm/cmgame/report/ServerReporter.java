// Stand-in for the CM game SDK's ServerReporter (com.cmcm.cmgame.report, not served by any
// registry): no report server is called; the report is only logged.
package com.cmcm.cmgame.report;

import android.util.Log;

import java.util.List;

public class ServerReporter {
    private static final ServerReporter INSTANCE = new ServerReporter();

    public static ServerReporter getInstance() {
        return INSTANCE;
    }

    public void report(String gameId, List<String> tags, String source, String pageName,
                       String requestId, int pageType, int positionId) {
        Log.d("gamesdk_report", "server " + gameId + " " + source + " " + pageName);
    }
}
