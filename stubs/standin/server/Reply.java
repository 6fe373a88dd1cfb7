// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the envelope every JSON answer has, the shape the app's entity classes read
// ({"total","data","isSuccess","message","errorCode"}).
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    private Reply() {
    }

    public static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", data instanceof java.util.Collection ? ((java.util.Collection<?>) data).size() : 0);
        m.put("data", data);
        m.put("isSuccess", true);
        m.put("message", message);
        m.put("errorCode", 0);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return ok(data, "成功");
    }

    /** A refusal: no data, the reason in message. */
    public static Map<String, Object> fail(int errorCode, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", 0);
        m.put("data", null);
        m.put("isSuccess", false);
        m.put("message", message);
        m.put("errorCode", errorCode);
        return m;
    }

    /** A JSON object built from key, value pairs, in that order. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
