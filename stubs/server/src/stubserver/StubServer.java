// Stand-in for the app's backend (stubs/server), which cannot be had here: the HTTP side.
// A JDK com.sun.net.httpserver.HttpServer on 127.0.0.1 that answers the app's Retrofit API
// (routes in Api, state in Store, seeded from seed.json), the web pages the app's Constants point
// at, the OSS upload target named by /merchant/oss/sts, and placeholder media for seeded URLs.
//
// Web pages (plain HTML, each naming the page; build Constants on the base URL):
//   USER_PROTOCOL      = BASE_URL + "/h5/user-protocol"
//   PRIVACY_PROTOCOL   = BASE_URL + "/h5/privacy-protocol"
//   RECHARGE_PROTOCOL  = BASE_URL + "/h5/recharge-protocol"
//   aboutMeUrl         = BASE_URL + "/h5/about?tok="          (the app appends token + "&version=...")
//   distrbuteUrl       = BASE_URL + "/h5/distribution?tok="   (the app appends the token)
//   inviteUrl          = BASE_URL + "/h5/invite"              (the app appends "?tok=...&from=order")
//   linkServiceUrl     = BASE_URL + "/h5/customer-service"
//   videoShareUrl      = BASE_URL + "/h5/video/"              (the app appends the video_code)
//   also: /h5/live (the douyinLive url) and any other /h5/<name> answers a page naming it.
// Other non-API paths:
//   /media/<name>            placeholder media for seeded URLs (.png/.jpg: a generated one-colour PNG; else a few bytes)
//   /<oss_bucket>/<key>      OSS stand-in: PUT stores the bytes (needs an issued security token), GET serves them
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A business error: answered with HTTP 200 and this code/message in the envelope. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** A page of a list: data is the items, meta.pagination describes the page. */
    static final class Page {
        final List<?> items; final int page, size, total;
        Page(List<?> items, int page, int size, int total) { this.items = items; this.page = page; this.size = size; this.total = total; }
    }

    /** One API request, as the handlers see it. */
    static final class Req {
        String method, path, token, message = "ok";
        Map<String, String> query = new LinkedHashMap<>();
        byte[] raw = new byte[0];
        JsonObject body;
        String[] params = new String[0];
        Store.User user;

        String p(int i) { return params[i]; }
        String q(String k) { return query.get(k); }
        int qi(String k, int def) {
            try { return Integer.parseInt(query.get(k).trim()); } catch (RuntimeException e) { return def; }
        }
        boolean has(String k) { return body.has(k) && !body.get(k).isJsonNull(); }
        /** A body value as text (numbers too), or null. */
        String s(String k) {
            if (!has(k)) return null;
            JsonElement e = body.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        /** A body value as a number (a JSON number or numeric text), or def. */
        long n(String k, long def) {
            String v = s(k);
            if (v == null || v.isBlank()) return def;
            try { return Math.round(Double.parseDouble(v.trim())); } catch (NumberFormatException e) {
                throw new ApiError(1001, "参数 " + k + " 不是数字");
            }
        }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final Pattern pattern; final boolean auth; final Handler handler;
        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-z_]+\\}", "([^/]+)"));
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final String bucket;

    private StubServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.store = new Store(baseUrlOf(http.getAddress().getPort()));
        this.bucket = store.settingStr("oss_bucket", "zhuyu-oss");
        new Api(store, this).register();
    }

    private static String baseUrlOf(int port) { return "http://127.0.0.1:" + port; }

    /** Starts the server on 127.0.0.1 (port 0: a free port). */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(6, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer s = new StubServer(http, pool);
            http.setExecutor(pool);
            http.createContext("/", s::handle);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return baseUrlOf(port()); }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try { pool.awaitTermination(2, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 0);
        StubServer s = start(port);
        System.out.println("stub server listening on " + s.port() + " " + s.baseUrl());
        Thread.currentThread().join();
    }

    static void log(String line) {
        if (!Boolean.getBoolean("stubserver.quiet")) System.out.println(line);
    }

    void route(String method, String path, boolean auth, Handler h) { routes.add(new Route(method, path, auth, h)); }

    // ---------------------------------------------------------------- dispatch
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/") || path.startsWith("/merchant/")) api(ex, path);
            else if (path.startsWith("/h5/")) page(ex, path);
            else if (path.startsWith("/media/")) media(ex, path);
            else if (path.startsWith("/" + bucket + "/")) oss(ex, path);
            else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            try { send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rawPath) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = rawPath;
        r.query = parseQuery(ex.getRequestURI().getRawQuery());
        r.raw = ex.getRequestBody().readAllBytes();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.trim().replaceFirst("^(?i)bearer\\s+", "");
        JsonObject env = new JsonObject();
        int code = 0;
        String message = "ok";
        JsonElement data = JsonNull.INSTANCE;
        JsonObject pagination = null;
        Route route = null;
        Matcher match = null;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(rawPath);
            if (m.matches() && rt.method.equals(r.method)) { route = rt; match = m; break; }
        }
        try {
            if (route == null) throw new ApiError(404, "接口不存在: " + r.method + " " + rawPath);
            r.params = new String[match.groupCount()];
            for (int i = 0; i < r.params.length; i++) r.params[i] = URLDecoder.decode(match.group(i + 1), StandardCharsets.UTF_8);
            r.body = parseBody(r.raw);
            Object result;
            synchronized (store) {
                r.user = store.userByToken(r.token);
                if (route.auth && r.user == null) throw new ApiError(401, "登录已失效，请重新登录");
                result = route.handler.handle(r);
                if (result instanceof Page) {
                    Page p = (Page) result;
                    pagination = new JsonObject();
                    pagination.addProperty("current_page", p.page);
                    pagination.addProperty("page_size", p.size);
                    pagination.addProperty("total_number", p.total);
                    pagination.addProperty("total_page", (p.total + p.size - 1) / p.size);
                    result = p.items;
                }
                data = result == null ? JsonNull.INSTANCE : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
            }
            message = r.message;
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            message = "服务器错误: " + e;
        }
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.add("data", data);
        JsonObject meta = new JsonObject();
        meta.addProperty("request_id", UUID.randomUUID().toString());
        if (pagination != null) meta.add("pagination", pagination);
        env.add("meta", meta);
        log("stub " + r.method + " " + rawPath + (r.query.isEmpty() ? "" : " " + r.query) + " -> " + code + (code == 0 ? "" : " " + message));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new ApiError(1001, "请求体必须是 JSON 对象");
            return e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new ApiError(1001, "请求体不是合法的 JSON");
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            q.put(k, v);
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---------------------------------------------------------------- web pages
    private void page(HttpExchange ex, String rawPath) throws IOException {
        String name = URLDecoder.decode(rawPath.substring("/h5/".length()), StandardCharsets.UTF_8);
        Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
        String title, body;
        synchronized (store) {
            Store.User u = store.userByToken(q.get("tok"));
            String who = u == null ? "未登录" : esc(u.username) + "（" + esc(u.code) + "）";
            switch (name) {
                case "user-protocol": title = "用户协议"; body = "<p>烛语用户服务协议（stand-in 页面）。</p>"; break;
                case "privacy-protocol": title = "隐私政策"; body = "<p>烛语隐私政策（stand-in 页面）。</p>"; break;
                case "recharge-protocol": title = "充值协议"; body = "<p>引力币充值协议（stand-in 页面）。</p>"; break;
                case "customer-service": title = "联系客服"; body = "<p>客服热线 400-000-0000（stand-in 页面）。</p>"; break;
                case "live": title = "抖音直播"; body = "<p>直播间（stand-in 页面）。</p>"; break;
                case "about":
                    title = "关于我们";
                    body = "<p>烛语 版本 " + esc(q.getOrDefault("version", "")) + "</p><p>当前用户：" + who + "</p>";
                    break;
                case "invite":
                    title = "邀请好友";
                    body = "<p>邀请人：" + who + "</p><p>来源：" + esc(q.getOrDefault("from", "")) + "</p>";
                    break;
                case "distribution": title = "分销中心"; body = "<p>分销用户：" + who + "</p>"; break;
                default:
                    if (name.startsWith("video/")) {
                        Store.Video v = store.video(name.substring("video/".length()));
                        if (v == null) { title = "视频不存在"; body = "<p>没有这个视频。</p>"; break; }
                        Store.Star s = store.star(v.star_code);
                        title = "视频分享";
                        body = "<p>" + esc(s == null ? "" : s.username) + "：" + esc(v.wish) + "</p><video src=\"" + esc(v.video_url)
                                + "\" poster=\"" + esc(v.big_img_url) + "\" controls></video>";
                    } else {
                        title = name;
                        body = "<p>页面 " + esc(name) + "（stand-in 页面）。</p>";
                    }
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- placeholder media
    private void media(HttpExchange ex, String rawPath) throws IOException {
        String name = URLDecoder.decode(rawPath.substring("/media/".length()), StandardCharsets.UTF_8);
        String lower = name.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            send(ex, 200, "image/png", png(64, 64, name.hashCode())); // decoders sniff the format
        } else {
            String type = lower.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(ex, 200, type, ("stand-in media " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain one-colour PNG, written by hand (no AWT in the JVM the tests share). */
    static byte[] png(int w, int h, int seed) throws IOException {
        byte r = (byte) (80 + (seed & 0x7f)), g = (byte) (80 + ((seed >> 8) & 0x7f)), b = (byte) (80 + ((seed >> 16) & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) { raw[i++] = r; raw[i++] = g; raw[i++] = b; }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- OSS stand-in
    private void oss(HttpExchange ex, String rawPath) throws IOException {
        String key = URLDecoder.decode(rawPath.substring(1), StandardCharsets.UTF_8); // "bucket/objectKey"
        String method = ex.getRequestMethod().toUpperCase();
        if (method.equals("PUT")) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            byte[] bytes = ex.getRequestBody().readAllBytes();
            Store.OssObject o = new Store.OssObject();
            synchronized (store) {
                // Only the x-oss-security-token header is checked here, against the keys of
                // store.ossTokens. The Authorization signature, which real OSS verifies on a
                // signed PUT, is never read, so a request with any signature passes as long as its
                // token is one of those keys.
                if (token == null || !store.ossTokens.containsKey(token)) {
                    ossError(ex, 403, "InvalidAccessKeyId", "The security token is not one /merchant/oss/sts issued.");
                    return;
                }
                o.bytes = bytes;
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                o.contentType = type == null ? "application/octet-stream" : type;
                o.etag = md5Hex(bytes).toUpperCase();
                store.oss.put(key, o);
            }
            log("stub OSS PUT " + key + " (" + bytes.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, "application/xml", new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            Store.OssObject o;
            synchronized (store) { o = store.oss.get(key); }
            if (o == null) { ossError(ex, 404, "NoSuchKey", "The specified key does not exist."); return; }
            ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            send(ex, 200, o.contentType, o.bytes);
        } else {
            // Any method other than PUT, GET and HEAD gets 405 in this stub. Real OSS also serves
            // object calls such as DELETE and POST uploads.
            ossError(ex, 405, "MethodNotAllowed", "Only PUT, GET and HEAD.");
        }
    }

    private static void ossError(HttpExchange ex, int status, String code, String msg) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- small JSON helpers for Api
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return; // absent keys keep the client's Kotlin defaults
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.add(k, new JsonPrimitive((Number) v));
        else if (v instanceof Boolean) o.add(k, new JsonPrimitive((Boolean) v));
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
