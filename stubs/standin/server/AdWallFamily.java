// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the third-party ad walls and ad lists (xianwan's try list and played list, yuwan's recommended and
// CPA lists, the xianwan test call). Plain answers built from the request: a page of sample offers,
// none of them a task of the stand-in's own.
package standin.server;

import java.util.ArrayList;
import java.util.List;

public class AdWallFamily implements Family {

    /** Offers on the try list, in pages of PAGE_SIZE. */
    static final int OFFERS = 12;
    static final int PAGE_SIZE = 5;

    private String images;

    @Override
    public void register(StandinServer server) {
        images = server.url() + "/images/";
        server.on("/try/API/try_api_list", this::tryList);
        server.on("/adwall/api/myActionAdList", this::played);
        server.on("/v2/advert-list/recommend", this::recommend);
        server.on("/v2/cpa-advert-list/index", this::cpa);
        server.on("/api/xw/test", call -> "ok " + call.str("userid"));
    }

    private Object offer(int n) {
        return Reply.obj("adid", String.valueOf(n), "adname", "试玩应用" + n, "intro", "下载试玩" + n + "分钟",
                "imgurl", images + "offer" + n + ".png", "showmoney", (n * 10) + "金币", "ustatus", "",
                "adlink", images + "offer" + n + ".html", "unit", "金币");
    }

    /** A page (page, default 1) of the try list, in items. */
    private Object tryList(Call call) {
        int page = (int) Math.max(1, call.num("page"));
        List<Object> items = new ArrayList<>();
        for (int n = (page - 1) * PAGE_SIZE + 1; n <= Math.min(OFFERS, page * PAGE_SIZE); n++) {
            items.add(offer(n));
        }
        return Reply.obj("status", 0, "msg", "ok", "ptype", call.num("ptype"), "current_timestamp",
                System.currentTimeMillis() / 1000, "items", items);
    }

    /** What the user played on the wall: the stand-in's users play nothing there. */
    private Object played(Call call) {
        return Reply.obj("status", 0, "msg", "ok", "list", new ArrayList<>());
    }

    private Object recommend(Call call) {
        List<Object> data = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            data.add(Reply.obj("stageId", n, "adName", "推荐应用" + n, "appIcon", images + "rec" + n + ".png",
                    "avgReward", n * 0.5, "mediaCurrencyName", "金币", "isPlaying", false));
        }
        return Reply.obj("code", 0, "msg", "ok", "data", data);
    }

    private Object cpa(Call call) {
        List<Object> data = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            data.add(Reply.obj("appId", n, "adName", "CPA应用" + n, "appIcon", images + "cpa" + n + ".png",
                    "totalReward", String.valueOf(n), "currencyName", "金币", "isPlaying", 0));
        }
        return Reply.obj("code", 0, "msg", "ok", "data", data);
    }
}
