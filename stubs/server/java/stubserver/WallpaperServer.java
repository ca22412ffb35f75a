/*
 * Stand-in for the app's server (not available): a small HTTP server on a loopback port that serves
 * every endpoint the app's models call, from its own data file (data.json), with paging
 * (currentPage, pageSize) and filtering (kindId, userId, ids), in the {status, desc, data} envelope.
 * It also serves the web pages (web/) and the image and video files (files/), and keeps the
 * feedback it receives.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class WallpaperServer {
    private static final String API = "/api/wallpaper/";
    private final HttpServer http;
    private final JsonObject data;
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    private WallpaperServer(int port) throws IOException {
        try (InputStream in = WallpaperServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the given loopback port (0 picks a free one). */
    public static WallpaperServer start(int port) throws IOException {
        WallpaperServer server = new WallpaperServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server on " + server.url());
    }

    /** http://127.0.0.1:port, the value of the app's wallpaper.server setting. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The feedback received so far, each with appName, feedback and contact. */
    public List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Publishes a new app version, as the server's admin would. */
    public void setVersion(int versionCode, String versionName, String content, String downloadUrl) {
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionName", versionName);
        version.addProperty("content", content);
        version.addProperty("downloadUrl", downloadUrl);
        data.add("version", version);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                query.putAll(params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            if (path.startsWith(API)) {
                JsonElement result = api(path.substring(API.length()), query);
                if (result == null) {
                    send(exchange, 404, "application/json", envelope(404, "not found", null));
                } else {
                    send(exchange, 200, "application/json", envelope(200, "success", result));
                }
            } else if (path.startsWith("/web/wallpaper/")) {
                file(exchange, "web/" + path.substring("/web/wallpaper/".length()), "text/html; charset=utf-8");
            } else if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                file(exchange, "files/" + name, name.endsWith(".mp4") ? "video/mp4" : "image/png");
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement api(String endpoint, Map<String, String> q) {
        switch (endpoint) {
            case "app/sys/version":
                return data.get("version");
            case "static/v1.0/inquireAllStaticWallpaperKind":
                return kinds(0, false);
            case "static/v1.0/inquireHomeStaticWallpaperKind":
                return kinds(0, true);
            case "dynamic/v1.0/inquireAllDynamicWallpaperKind":
                return kinds(1, false);
            case "dynamic/v1.0/inquireHomeDynamicWallpaperKind":
                return kinds(1, true);
            case "static/v1.0/inquireStaticWallpaperOfKind":
            case "static/v1.0/inquireStaitcWallpaperDetailList":
            case "static/v1.0/inquireStaticWallpaperOfUser":
                return page(wallpapers(0, q), q);
            case "dynamic/v1.0/inquireDynamicWallpaperOfKind":
            case "dynamic/v1.0/inquireDynamicWallpaperDetailList":
            case "dynamic/v1.0/inquireDynamicWallpaperOfUser":
                return page(wallpapers(1, q), q);
            case "dynamic/v1.0/inquireBanner":
                return banners();
            case "dynamic/v1.0/inquireDayRecommend":
                return byIds(data.getAsJsonArray("dayRecommend"));
            case "dynamic/v1.0/inquireMoreRecommend":
                return byIds(data.getAsJsonArray("moreRecommend"));
            case "dynamic/v1.0/inquireWallpaperDetailByIds":
                JsonArray ids = new JsonArray();
                for (String id : q.getOrDefault("ids", "").split(",")) {
                    ids.add(id);
                }
                return byIds(ids);
            case "dynamic/v1.0/inquireBannerDetail":
                return bannerDetail(q);
            case "couple/v1.0/inquireCoupleWallpaper":
            case "couple/v1.0/inquireCoupleWallpaperOfUser":
                return page(couples(q), q);
            case "couple/v1.0/inquireCoupleWallpaperDetailList":
                return coupleDetails(page(couples(q), q));
            case "user/v1.0/inquireUserInfo":
                for (JsonElement user : data.getAsJsonArray("users")) {
                    if (user.getAsJsonObject().get("userId").getAsString().equals(q.get("userId"))) {
                        return user(user.getAsJsonObject());
                    }
                }
                return null;
            case "v1.0/createFeedback":
                feedback.add(q);
                System.out.println("[server] feedback received: " + q);
                return new JsonObject();
            default:
                return null;
        }
    }

    private JsonArray kinds(int wpType, boolean homeOnly) {
        JsonArray result = new JsonArray();
        for (JsonElement kind : data.getAsJsonArray("kinds")) {
            JsonObject k = kind.getAsJsonObject();
            if (k.get("wpType").getAsInt() == wpType && (!homeOnly || k.get("home").getAsBoolean())) {
                JsonObject out = new JsonObject();
                out.add("id", k.get("id"));
                out.add("name", k.get("name"));
                result.add(out);
            }
        }
        return result;
    }

    /** Wallpapers of a type, filtered by the kindId and userId given (0 or empty means any). */
    private List<JsonObject> wallpapers(int wpType, Map<String, String> q) {
        Predicate<JsonObject> kind = matches("kindId", q.get("kindId"));
        Predicate<JsonObject> user = matches("userId", q.get("userId"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("wallpapers")) {
            JsonObject w = element.getAsJsonObject();
            if (w.get("wpType").getAsInt() == wpType && kind.test(w) && user.test(w)) {
                result.add(wallpaper(w));
            }
        }
        return result;
    }

    private JsonArray banners() {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("banners")) {
            JsonObject out = element.getAsJsonObject().deepCopy();
            out.addProperty("imageUrl", fileUrl(out.remove("image").getAsString()));
            if (out.has("url")) {
                out.addProperty("url", url() + "/" + out.get("url").getAsString());
            }
            result.add(out);
        }
        return result;
    }

    /** The wallpapers with the given ids, in that order. */
    private JsonArray byIds(JsonArray ids) {
        JsonArray result = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement element : data.getAsJsonArray("wallpapers")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    result.add(wallpaper(element.getAsJsonObject()));
                }
            }
        }
        return result;
    }

    /** A banner's kind: the banner image as header and a page of the kind's dynamic wallpapers. */
    private JsonObject bannerDetail(Map<String, String> q) {
        JsonObject detail = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("banners")) {
            JsonObject banner = element.getAsJsonObject();
            if (banner.has("typeId") && banner.get("typeId").getAsString().equals(q.get("kindId"))) {
                detail.addProperty("imageUrl", fileUrl(banner.get("image").getAsString()));
                detail.addProperty("cacheKey", "banner-" + banner.get("typeId").getAsString());
            }
        }
        detail.add("items", page(wallpapers(1, q), q));
        return detail;
    }

    private List<JsonObject> couples(Map<String, String> q) {
        Predicate<JsonObject> user = matches("userId", q.get("userId"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("couples")) {
            JsonObject c = element.getAsJsonObject();
            if (user.test(c)) {
                JsonObject out = new JsonObject();
                out.addProperty("id", c.get("id").getAsString());
                out.addProperty("leftImageUrl", fileUrl(c.get("left").getAsString()));
                out.addProperty("rightImageUrl", fileUrl(c.get("right").getAsString()));
                out.add("userId", c.get("userId"));
                result.add(out);
            }
        }
        return result;
    }

    /** Each couple as two detail rows, left then right, so two-column pages line up with the list. */
    private JsonArray coupleDetails(JsonArray couples) {
        JsonArray result = new JsonArray();
        for (JsonElement element : couples) {
            JsonObject c = element.getAsJsonObject();
            for (String side : new String[]{"leftImageUrl", "rightImageUrl"}) {
                JsonObject detail = new JsonObject();
                detail.addProperty("wallpaperId", c.get("id").getAsLong());
                detail.addProperty("wpType", 2);
                detail.add("imageUrl", c.get(side));
                author(detail, c.get("userId").getAsLong());
                result.add(detail);
            }
        }
        return result;
    }

    private static Predicate<JsonObject> matches(String field, String value) {
        if (value == null || value.isEmpty() || "0".equals(value)) {
            return w -> true;
        }
        return w -> w.get(field).getAsString().equals(value);
    }

    /** The fields of both list items (WpModel) and detail items (WpDetailModel). */
    private JsonObject wallpaper(JsonObject w) {
        JsonObject out = new JsonObject();
        out.addProperty("id", w.get("id").getAsString());
        out.addProperty("wallpaperId", w.get("id").getAsLong());
        out.add("wpType", w.get("wpType"));
        out.addProperty("imageUrl", fileUrl(w.get("image").getAsString()));
        if (w.has("video")) {
            out.addProperty("videoKey", fileUrl(w.get("video").getAsString()));
        }
        author(out, w.get("userId").getAsLong());
        return out;
    }

    private void author(JsonObject out, long userId) {
        out.addProperty("authorId", userId);
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsLong() == userId) {
                out.add("authorName", user.getAsJsonObject().get("nickName"));
            }
        }
    }

    private JsonObject user(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("avatar");
        out.addProperty("avatarUrl", fileUrl(u.get("avatar").getAsString()));
        return out;
    }

    private String fileUrl(String name) {
        return url() + "/files/" + name;
    }

    /** Page currentPage (from 1) of pageSize items; an empty list past the end. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("currentPage", "1"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static byte[] envelope(int status, String desc, JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("desc", desc);
        body.add("data", payload);
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private void file(HttpExchange exchange, String name, String type) throws IOException {
        try (InputStream in = WallpaperServer.class.getResourceAsStream(name)) {
            if (in == null || name.contains("..")) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, type, readAll(in));
            }
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                result.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
