/*
 * Stands in for the app's backend for local runs and tests (the real service cannot be had).
 * Core of the stub server: HTTP listener, routing, token check, request parsing and reply helpers.
 * The state lives in Store (seeded from stubs/server/seed.json); each *Area class serves one area.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** Business success code, as the app checks it. */
    public static final int OK = 1000;
    /** Generic business failure (bad input, not allowed, not found). */
    public static final int FAIL = 1001;

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: HTTP 200 with {code, message}. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final int status;

        public Fail(int code, String message) {
            this(200, code, message);
        }

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A reply with its own HTTP status and body (oauth/token, 401, files). */
    public static class Reply {
        final int status;
        final Object body;
        final byte[] bytes;
        final String type;

        Reply(int status, Object body) {
            this(status, body, null, null);
        }

        Reply(int status, Object body, byte[] bytes, String type) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AuthArea.register(this);
        UserArea.register(this);
        StudyArea.register(this);
        LectureArea.register(this);
        CourseArea.register(this);
        LiveArea.register(this);
        HomeArea.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port, Store.load());
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port);
        System.out.println("stub server on port " + s.port());
    }

    // ---- routing ----

    /** Serves path for any method; auth = a valid Bearer token is required (401 otherwise). */
    void on(String path, boolean auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    /** Serves every path that starts with prefix. */
    void onPrefix(String prefix, boolean auth, Handler h) {
        prefixRoutes.put(prefix, new Route(auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                reply = new Reply(404, body(404, "接口不存在: " + path, null));
            } else {
                Req r = new Req(ex, path, base);
                synchronized (store) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                        r.token = auth.substring(7).trim();
                        r.user = store.userByToken(r.token);
                    }
                    if (route.auth && r.user == null) {
                        reply = new Reply(401, body(401, "登录已失效，请重新登录", null));
                    } else {
                        reply = toReply(route.handler.handle(r));
                    }
                }
            }
        } catch (Fail f) {
            reply = new Reply(f.status, body(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, body(500, "服务器错误: " + e, null));
        }
        byte[] out;
        String type;
        if (reply.bytes != null) {
            out = reply.bytes;
            type = reply.type;
        } else {
            out = GSON.toJson(reply.body).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Reply toReply(Object o) {
        return o instanceof Reply ? (Reply) o : new Reply(200, o);
    }

    // ---- reply helpers ----

    static Map<String, Object> body(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(String message, Object data) {
        return body(OK, message, data);
    }

    static Fail fail(String message) {
        return new Fail(FAIL, message);
    }

    static Reply status(int status, Object body) {
        return new Reply(status, body);
    }

    static Reply bytes(byte[] data, String type) {
        return new Reply(200, null, data, type);
    }

    /** An ordered map from key/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * One page of items: {pageNo, pageNum, pageSize, totalPages, totalElements, content}.
     * Page number from pageNum/pageNo/page (1-based, default 1), size from pageSize/size (default:
     * everything on one page, for calls that send no paging fields).
     */
    static Map<String, Object> page(List<?> all, Req r) {
        int total = all.size();
        int num = Math.max(1, r.i("pageNum", r.i("pageNo", r.i("page", 1))));
        int size = Math.max(1, r.i("pageSize", r.i("size", Math.max(1, total))));
        int from = Math.min(total, (num - 1) * size);
        int to = Math.min(total, from + size);
        return m("pageNo", num, "pageNum", num, "pageSize", size,
                "totalPages", (total + size - 1) / size, "totalElements", total,
                "content", new ArrayList<>(all.subList(from, to)));
    }

    // ---- request ----

    /** A parsed request: query, form, JSON and multipart fields merged into one string map. */
    public static final class Req {
        public final String method;
        public final String path;
        public final String base;
        public final Map<String, String> p = new HashMap<>();
        public JsonElement json;
        public String token;
        public Store.User user;
        public byte[] file;
        public String fileName;
        public String fileType;

        Req(HttpExchange ex, String path, String base) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.base = base;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] data = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct.toLowerCase();
            if (data.length == 0) {
                return;
            }
            if (ct.startsWith("multipart/")) {
                parseMultipart(data, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (ct.contains("json") || (!ct.contains("urlencoded") && data[0] == '{')) {
                try {
                    json = new JsonParser().parse(new String(data, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new Fail(400, 400, "请求体不是有效的 JSON");
                }
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) {
                            continue;
                        }
                        p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                parseForm(new String(data, StandardCharsets.UTF_8));
            }
        }

        /** The JSON body as an object ({} when it is not JSON). */
        public JsonObject obj() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** Field value, trimmed; "" when absent. */
        public String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        public boolean has(String k) {
            return !s(k).isEmpty();
        }

        /** Field value; a business error naming label when it is empty. */
        public String need(String k, String label) {
            String v = s(k);
            if (v.isEmpty()) {
                throw fail(label + "不能为空");
            }
            return v;
        }

        public int i(String k, int def) {
            String v = s(k);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail(k + " 不是数字");
            }
        }

        public long l(String k, long def) {
            String v = s(k);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail(k + " 不是数字");
            }
        }

        /** A required number; a business error naming label when empty. */
        public int needInt(String k, String label) {
            need(k, label);
            return i(k, 0);
        }

        private void parseForm(String q) throws UnsupportedEncodingException {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    p.put(k, v);
                } catch (IllegalArgumentException e) {
                    throw new Fail(400, 400, "参数编码错误: " + pair);
                }
            }
        }

        private void parseMultipart(byte[] data, String contentType) {
            int bi = contentType.toLowerCase().indexOf("boundary=");
            if (bi < 0) {
                throw fail("缺少 multipart boundary");
            }
            String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(data, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(data, delim, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
                int bodyStart = headEnd + 4;
                int bodyEnd = next - 2; // CRLF before the next delimiter
                byte[] part = new byte[Math.max(0, bodyEnd - bodyStart)];
                System.arraycopy(data, bodyStart, part, 0, part.length);
                String name = headerParam(head, "name");
                String filename = headerParam(head, "filename");
                if (filename != null) {
                    if ("file".equals(name)) {
                        file = part;
                        fileName = filename;
                        for (String line : head.split("\r\n")) {
                            if (line.toLowerCase().startsWith("content-type:")) {
                                fileType = line.substring(13).trim();
                            }
                        }
                    }
                } else if (name != null) {
                    p.put(name, new String(part, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String headerParam(String head, String key) {
            for (String seg : head.split("[;\r\n]")) {
                seg = seg.trim();
                if (seg.startsWith(key + "=")) {
                    return seg.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) {
                    if (data[i + j] != pat[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Unmodifiable empty list, for list fields that must not be null. */
    static <T> List<T> none() {
        return Collections.emptyList();
    }
}
