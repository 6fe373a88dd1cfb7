// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the usage logs. Page views and push clicks arrive as plain JSON and are kept in order.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogFamily implements Family {

    private final List<Map<String, Object>> pages = new ArrayList<>();
    private final List<Map<String, Object>> pushes = new ArrayList<>();

    @Override
    public void register(StandinServer server) {
        server.on("/api/Log/page-action", this::pageAction);
        server.on("/api/Log/push-click", this::pushClick);
    }

    private synchronized Object pageAction(Call call) {
        pages.add(Reply.obj("user_id", call.userId(), "page_name", call.str("page_name"),
                "in_page_name", call.str("in_page_name"), "action", call.num("action"), "time", State.now()));
        return Reply.ok(Reply.obj("id", pages.size()));
    }

    private synchronized Object pushClick(Call call) {
        pushes.add(Reply.obj("user_id", call.userId(), "type", call.str("type"), "title", call.str("title"),
                "time", State.now()));
        return Reply.ok(Reply.obj("id", pushes.size()));
    }

    /** The page views (action 1) and times on page (action 2) reported so far, oldest first. */
    public synchronized List<Map<String, Object>> pages() {
        return new ArrayList<>(pages);
    }

    /** The push clicks reported so far, oldest first. */
    public synchronized List<Map<String, Object>> pushes() {
        return new ArrayList<>(pushes);
    }
}
