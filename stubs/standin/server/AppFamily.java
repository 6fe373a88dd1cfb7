// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the app itself. The latest release published here and the module switches the app reads at
// start, with the ad slots (ssp_data) a test published: none at first, so the app keeps its own ad ids.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppFamily implements Family {

    /** The modules StartSwitchAd reads, all switched on. */
    private final Map<String, Boolean> switches = new LinkedHashMap<>();
    /** The published ad slots (ssp_data), by the app's slot number ("1" tailid, "7" GDTinfoid, ...). */
    private final List<Object> slots = new ArrayList<>();
    /** The app's own release (its manifest's version) until a test publishes a newer one. */
    private int versionCode = 1;
    private String versionName = "26.1.0";
    private String notes = "";
    private boolean compel;
    private String fileUrl;

    @Override
    public void register(StandinServer server) {
        for (String module : new String[]{"百青藤", "赚钱", "超级赚", "悬赏", "视频开关", "游戏"}) {
            switches.put(module, true);
        }
        fileUrl = server.url() + "/download/app.apk";
        server.on("/download/app.apk", call -> "stand-in app of the latest release");
        server.on("/api/APP/android/releases/latest", this::latest);
        server.on("/api/APP/module-switch", this::moduleSwitch);
    }

    /** Publishes a release that the update check will offer. */
    public synchronized void publish(int versionCode, String versionName, String notes, boolean compel) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.notes = notes;
        this.compel = compel;
    }

    /** Publishes an ad slot: the switch answers the app's slot adSlotId with the ad id sspAdSlotId, on or off. */
    public synchronized void slot(String adSlotId, String sspAdSlotId, boolean on) {
        slots.add(Reply.obj("ad_slot_id", adSlotId, "ssp_ad_slot_id", sspAdSlotId, "switch_state", on));
    }

    private synchronized Object latest(Call call) {
        return Reply.ok(Reply.obj("version_code", versionCode, "version_name", versionName,
                "release_notes", notes, "source_file_url", fileUrl, "is_compel_update", compel,
                "app_market_code", call.str("app_market_code")));
    }

    private synchronized Object moduleSwitch(Call call) {
        List<Object> modules = new ArrayList<>();
        for (Map.Entry<String, Boolean> s : switches.entrySet()) {
            modules.add(Reply.obj("module_name", s.getKey(), "on_off", s.getValue()));
        }
        Map<String, Object> reply = Reply.ok(modules);
        reply.put("ssp_data", new ArrayList<>(slots));
        return reply;
    }
}
