// The stand-in server (stubs/standin/server): the local replacement of the app's backend, which
// can't be had. Plain Java on com.sun.net.httpserver, bound to 127.0.0.1 on a free port, state in
// memory for one run. Each family of endpoints is one class (see FAMILIES); a path it does not
// know gets a 404 and a line in the log.
//
// Use: StandinServer server = StandinServer.startForApp();  // starts it and points the app at it
//      ... server.state() ...  server.stop();
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xy.xylibrary.request.RequestConnextor;
import com.xy.xylibrary.utils.AESUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandinServer {

    /** Answers one path: a JSON-able object (Map, List, Reply...) or a String sent as it is. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** The families of endpoints; a new family is one class and one line here. */
    private static Family[] families() {
        return new Family[]{new UserFamily(), new StepFamily(), new AppFamily(), new LogFamily(),
                new SignFamily(), new TaskFamily(), new AdWallFamily(),
                new WithdrawFamily(), new FeedbackFamily(),
                new HealthFamily(),
                new ScratchCardFamily(), new TurntableFamily(), new ChallengeFamily()};
    }

    private final Family[] families;

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final State state = new State();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StandinServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        families = families();
        for (Family family : families) {
            family.register(this);
        }
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandinServer start() throws IOException {
        StandinServer server = new StandinServer();
        server.http.start();
        return server;
    }

    /** Starts a server and sets the app's one setting so that every request goes to it. */
    public static StandinServer startForApp() throws IOException {
        StandinServer server = start();
        System.setProperty(RequestConnextor.SERVER, server.url());
        return server;
    }

    /** Stops the server; the app's setting is cleared when it pointed here. */
    public void stop() {
        http.stop(0);
        if (url().equals(System.getProperty(RequestConnextor.SERVER))) {
            System.clearProperty(RequestConnextor.SERVER);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    /** The server's family of that class, for tests that read what it keeps. */
    public <T extends Family> T family(Class<T> type) {
        for (Family f : families) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new IllegalArgumentException("no family " + type.getName());
    }

    /** Registers the endpoint of a path as the server sees it, e.g. "/api/v1/GetUser". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        int status = 200;
        String out;
        String type = "application/json; charset=utf-8";
        Endpoint endpoint = endpoints.get(path);
        try {
            if (endpoint == null) {
                status = 404;
                out = gson.toJson(Reply.fail(404, "no endpoint " + path));
            } else {
                Call call = new Call(method, path, query(exchange.getRequestURI().getRawQuery()),
                        body(read(exchange.getRequestBody())));
                Object answer = endpoint.answer(call);
                if (answer instanceof String) {
                    out = (String) answer;
                    type = "text/plain; charset=utf-8";
                } else {
                    out = gson.toJson(answer);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(Reply.fail(500, String.valueOf(e)));
        }
        if (status != 200) {
            System.out.println("[standin] " + status + " " + method + " " + path);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The request's fields: requestModel opened with the app's own cipher, or plain JSON. */
    private static JsonObject body(String text) {
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement json = JsonParser.parseString(text);
        if (!json.isJsonObject()) {
            return new JsonObject();
        }
        JsonObject o = json.getAsJsonObject();
        JsonElement model = o.get("requestModel");
        if (model != null && model.isJsonPrimitive()) {
            return JsonParser.parseString(AESUtils.getInstance().decrypt2(model.getAsString())).getAsJsonObject();
        }
        return o;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
