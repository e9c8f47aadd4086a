// Stand-in backend (the app's own HTTP API): a JDK HTTP server on a free loopback port, one per JVM.
// URL layout /api/v1/<endpoint path>; success is HTTP 200 {"data": ...}, an error HTTP 4xx/5xx
// {"error":{"code","domain","message","extra_data"}}; the access token comes as "Authorization: Bearer <token>".
package com.allarix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String PREFIX = "/api/v1";
    static final byte[] PLACEHOLDER = placeholderPng();

    /** Answers one endpoint: returns what goes under "data". */
    public interface Handler {
        Object handle(Req r) throws ApiException;
    }

    /** One group of endpoints; each registers its routes with the router. */
    public interface Endpoints {
        void register(Router router, Store store);
    }

    /** Every endpoint group; a new group is one more entry here. */
    private static final Endpoints[] GROUPS = {
            new AccountEndpoints(),
            new LookupEndpoints(),
            new ActivityEndpoints(),
            new TrainingEndpoints(),
            new NutritionEndpoints(),
            new HealthEndpoints(),
            new CommunityEndpoints(),
    };

    /** Routes by method and path pattern; "{name}" matches one path segment. */
    public static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        public void add(String method, String pattern, Handler h) {
            routes.add(new Object[]{method, pattern.split("/"), h});
        }

        public void get(String p, Handler h) {
            add("GET", p, h);
        }

        public void post(String p, Handler h) {
            add("POST", p, h);
        }

        public void put(String p, Handler h) {
            add("PUT", p, h);
        }

        public void delete(String p, Handler h) {
            add("DELETE", p, h);
        }

        Handler match(Req r) {
            String[] parts = r.path.split("/");
            Handler anyMethod = null;
            for (Object[] route : routes) {
                String[] pat = (String[]) route[1];
                if (pat.length != parts.length) {
                    continue;
                }
                java.util.Map<String, String> vars = new java.util.LinkedHashMap<>();
                boolean ok = true;
                for (int i = 0; i < pat.length && ok; i++) {
                    if (pat[i].startsWith("{") && pat[i].endsWith("}")) {
                        vars.put(pat[i].substring(1, pat[i].length() - 1), parts[i]);
                    } else {
                        ok = pat[i].equals(parts[i]);
                    }
                }
                if (!ok) {
                    continue;
                }
                if (route[0].equals(r.method)) {
                    r.vars.putAll(vars);
                    return (Handler) route[2];
                }
                if (anyMethod == null) {
                    r.vars.putAll(vars);
                    anyMethod = (Handler) route[2];
                }
            }
            return anyMethod;
        }
    }

    private static BackendServer instance;

    private final HttpServer http;
    private final Store store = new Store();
    private final Router router = new Router();

    private BackendServer() throws IOException {
        File seed = new File(System.getProperty("allarix.server.seed",
                new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/server/seed.json").getPath()));
        store.load(seed);
        for (Endpoints group : GROUPS) {
            group.register(router, store);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        String host = "127.0.0.1:" + http.getAddress().getPort();
        store.baseUrl = "http://" + host;
        System.setProperty("allarix.api.host", host);
    }

    /** Starts the server once per JVM (later calls return the running one) and points the app at it. */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return instance;
    }

    public Store store() {
        return store;
    }

    /** "http://127.0.0.1:port" */
    public String baseUrl() {
        return store.baseUrl;
    }

    /** Lets a test give a user an active (or no) subscription; users start unpaid. */
    public void setSubscription(int userId, boolean active) {
        synchronized (store) {
            AccountEndpoints.setSubscription(store, userId, active);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            Req.Upload up;
            synchronized (store) {
                up = store.uploads.get(path.substring(7));
            }
            send(ex, 200, up != null ? up.contentType : "image/png", up != null ? up.bytes : PLACEHOLDER);
            return;
        }
        int status;
        Object reply;
        try {
            if (!path.startsWith(PREFIX)) {
                throw ApiException.notFound("path " + path);
            }
            byte[] raw = readAll(ex.getRequestBody());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            synchronized (store) {
                Req r = new Req(store, ex.getRequestMethod().toUpperCase(), path.substring(PREFIX.length()),
                        ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), raw, token);
                if (token == null && r.has("access_token")) {
                    r = new Req(store, r.method, r.path, ex.getRequestURI().getRawQuery(),
                            ex.getRequestHeaders().getFirst("Content-Type"), raw, r.str("access_token"));
                }
                Handler h = router.match(r);
                if (h == null) {
                    throw ApiException.notFound(r.method + " " + r.path);
                }
                reply = Json.obj("data", h.handle(r));
                status = 200;
            }
        } catch (ApiException e) {
            status = e.status;
            reply = e.toJson();
        } catch (RuntimeException e) {
            status = 500;
            reply = new ApiException(500, ApiException.GENERIC, 500, String.valueOf(e), null).toJson();
        }
        send(ex, status, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 64x64 single-colour PNG, written by hand (signature, IHDR, IDAT, IEND). */
    private static byte[] placeholderPng() {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int p = y * (1 + size * 3) + 1 + x * 3;
                raw[p] = 0x4F;
                raw[p + 1] = (byte) 0x8F;
                raw[p + 2] = (byte) 0xBF;
            }
        }
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static Map<String, Object> ok() {
        return Json.obj("success", true);
    }
}
