// Stand-in of the app's server (the api, vip, apiv2, govip, config and web hosts) for runs and tests
// on this machine: one loopback port serves every host's paths. Plain JDK HTTP server + Gson.
package fundserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts the server: {@code java -cp <gson>:<classes> fundserver.Main [port]} (or -Dfundserver.port),
 * default 8787. The seed comes from -Dfundserver.seed, else the class path's fundserver/seed.json,
 * else stubs/fundserver/seed.json under the working folder. Log lines go to standard output and,
 * with -Dfundserver.log=FILE, to that file too (the SMS codes a test reads).
 */
public final class Main {
    /** A path's handler: the request's parameters in, the answer (a bean/Map, or a String page) out. */
    public interface Handler {
        Object handle(Request req);
    }

    /** One call: its path (no leading "/"), the merged query, form or JSON body parameters, the base URL it came to and the state it is served from. */
    public static final class Request {
        public final String path;
        public final JsonObject params;
        public final String base;
        final Store store;

        Request(String path, JsonObject params, String base, Store store) {
            this.path = path;
            this.params = params;
            this.base = base;
            this.store = store;
        }

        /** The parameter as text; "" when absent or null. */
        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }
    }

    /** A page answer: served as-is with the given content type. */
    public static final class Page {
        final String type;
        final String body;

        public Page(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    static final Gson GSON = new Gson();
    private static final Object LOG_LOCK = new Object();

    public final HttpServer http;
    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(8);

    private Main(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("fundserver.port", 8787);
        Main server = start(port);
        System.out.println("fundserver listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts a server with a fresh state from the seed on 127.0.0.1:port (0 picks a free port). */
    public static Main start(int port) {
        Store store;
        try {
            store = Store.load();
        } catch (IOException e) {
            throw new IllegalStateException("fundserver cannot read its seed (set -Dfundserver.seed=FILE)", e);
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Main server = new Main(http, store);
            StartApi.register(server);
            WebPackApi.register(server);
            FeedApi.register(server);
            CircleApi.register(server);
            PostApi.register(server);
            SearchApi.register(server);
            ToolsApi.register(server);
            BookApi.register(server);
            WatchApi.register(server);
            MineApi.register(server);
            InvestApi.register(server);
            VideoApi.register(server);
            ShellApi.register(server);
            PromptApi.register(server);
            AccountApi.register(server);
            HomeApi.register(server);
            http.createContext("/", server::serve);
            http.setExecutor(server.pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("fundserver cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers a handler under each of the given paths (written without a leading "/"). */
    public void route(Handler handler, String... paths) {
        for (String p : paths) routes.put(p, handler);
    }

    public static void log(String line) {
        synchronized (LOG_LOCK) {
            System.out.println("[fundserver] " + line);
            String file = System.getProperty("fundserver.log");
            if (file == null) return;
            try (PrintWriter w = new PrintWriter(new FileWriter(file, true))) {
                w.println("[fundserver] " + line);
            } catch (IOException ignored) {
            }
        }
    }

    /** The envelope the app's BaseBean reads: code 0 and the data. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", 0);
        m.put("message", "ok");
        m.put("data", data);
        return m;
    }

    /** The uid of the session (authtoken) the call comes with, or null when not logged in. */
    static Integer viewer(Request req) {
        JsonObject u = req.store.userOfToken(req.str("authtoken"));
        return u == null ? null : u.get("uid").getAsInt();
    }

    /** The parameter as a whole number; otherwise when absent or not one. */
    static int num(Request req, String name, int otherwise) {
        try {
            return Integer.parseInt(req.str(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A refusal: a non-zero code and the message the app shows; no data. */
    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            JsonObject params = new JsonObject();
            addForm(params, ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) params.add(e.getKey(), e.getValue());
            } else if (!body.isEmpty()) {
                addForm(params, body);
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                log(ex.getRequestMethod() + " /" + path + " -> 404 (not served)");
                send(ex, 404, "application/json", GSON.toJson(fail(404, "no such endpoint: /" + path)));
                return;
            }
            Object answer = handler.handle(new Request(path, params, base, store));
            log(ex.getRequestMethod() + " /" + path);
            if (answer instanceof byte[] bytes) {
                send(ex, 200, "application/octet-stream", bytes);
            } else if (answer instanceof Page page) {
                send(ex, 200, page.type, page.body.replace("{base}", base));
            } else {
                send(ex, 200, "application/json", GSON.toJson(answer).replace("{base}", base));
            }
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "application/json", GSON.toJson(fail(500, "server error")));
        }
    }

    private static void addForm(JsonObject params, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(k, v);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + ";charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
