// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// one request as an endpoint sees it. POST bodies arrive as {"requestModel": "<AES text>"} (read
// with the app's own cipher) or, for the logs, as plain JSON; GET parameters come from the query.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Call {
    public final String method;
    public final String path;
    private final Map<String, String> query;
    private final JsonObject body;

    Call(String method, String path, Map<String, String> query, JsonObject body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
    }

    /** A body field or query parameter, the first of the names present, else "". */
    public String str(String... names) {
        for (String name : names) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (query.containsKey(name)) {
                return query.get(name);
            }
        }
        return "";
    }

    /** A body field or query parameter as a whole number, the first of the names present, else 0. */
    public long num(String... names) {
        try {
            return (long) Double.parseDouble(str(names).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean has(String name) {
        return !str(name).isEmpty();
    }

    /** The user the app names: user_id in the request classes' bodies, userId in LoginRequest's. */
    public long userId() {
        return num("user_id", "userId");
    }
}
