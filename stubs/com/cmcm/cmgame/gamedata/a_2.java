// Stand-in for the CM game SDK (com.cmcm.cmgame.gamedata, not served by any registry), minified
// name a_2 = CmGameAppInfo: the app id, host and the nested ad (d) and UI (b_2) settings handed
// to the SDK's init. The letters follow the callers.
package com.cmcm.cmgame.gamedata;

public class a_2 {
    String appId;
    String appHost;
    boolean quitDialogOn;
    d adConfig = new d();
    b_2 uiConfig = new b_2();

    /** setAppId */
    public void a(String appId) {
        this.appId = appId;
    }

    /** setAppHost */
    public void b(String host) {
        appHost = host;
    }

    /** setQuitGameConfirmFlag */
    public void b(boolean on) {
        quitDialogOn = on;
    }

    /** setTtInfo */
    public void a(d adConfig) {
        this.adConfig = adConfig;
    }

    /** setGameListUIConfig */
    public void a(b_2 uiConfig) {
        this.uiConfig = uiConfig;
    }

    /** TTInfo: the ad code ids. */
    public static class d {
        String rewardVideoId;
        String fullVideoId;
        String bannerId;
        String interactionId;
        String gameEndFeedId;
        String gameListFeedId;
        String loadingId;

        public void a(String id) {
            rewardVideoId = id;
        }

        public void e(String id) {
            fullVideoId = id;
        }

        public void h(String id) {
            bannerId = id;
        }

        public void i(String id) {
            interactionId = id;
        }

        public void l(String id) {
            gameEndFeedId = id;
        }

        public void m(String id) {
            loadingId = id;
        }

        public void k(String id) {
            gameListFeedId = id;
        }
    }

    /** GameListUIConfig */
    public static class b_2 {
        boolean showTitle;
        boolean showSearch;
        boolean showTabs;
        int columns = 4;

        public void a(boolean on) {
            showTitle = on;
        }

        public void b(boolean on) {
            showSearch = on;
        }

        public void c(boolean on) {
            showTabs = on;
        }

        /** games per row in GameView */
        public void a(int columns) {
            this.columns = columns;
        }
    }
}
