// Stand-in backend (the app's own HTTP API): everything the server knows, in memory, seeded from seed.json.
package com.allarix.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    /** Shared collections: the seed catalogs and what users create (posts, groups, ...). */
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    /** Per user: named lists (health entries, favourites, diary items, ...). */
    final Map<Integer, Map<String, List<Map<String, Object>>>> userTables = new LinkedHashMap<>();
    /** Remote config and other single values from the seed. */
    Map<String, Object> settings = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** api_name -> modified_at, for /generic/data-change-status. */
    final Map<String, String> stamps = new LinkedHashMap<>();
    final Map<String, Req.Upload> uploads = new LinkedHashMap<>();
    /** kind + "/" + id -> upload id, so an item's media points at its uploaded picture. */
    final Map<String, String> pictures = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    String baseUrl = "";

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) {
        return (T) o;
    }

    void load(File seed) throws IOException {
        Map<String, Object> root = cast(Json.parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)));
        for (Map.Entry<String, Object> e : root.entrySet()) {
            if (e.getValue() instanceof List) {
                tables.put(e.getKey(), cast(e.getValue()));
            } else if (e.getKey().equals("settings")) {
                settings = cast(e.getValue());
            }
        }
        for (Map<String, Object> u : table("users")) {
            ids.set(Math.max(ids.get(), (Integer) u.get("id") + 1));
        }
        String now = now();
        for (Object api : (List<?>) settings.getOrDefault("synced_apis", new ArrayList<>())) {
            stamps.put((String) api, now);
        }
    }

    // ---- time

    static String format(Date d, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, java.util.Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    public static String now() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String today() {
        return format(new Date(), "yyyy-MM-dd");
    }

    static Date parseDate(String s) {
        if (s == null || s.length() < 10) {
            return null;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s.substring(0, 10));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** The day ("yyyy-MM-dd") of a date or date-time string, or of epoch millis/seconds. */
    static String day(Object v) {
        if (v instanceof Number || (v instanceof String && ((String) v).matches("\\d{9,}"))) {
            long n = Long.parseLong(String.valueOf(v).replaceAll("\\..*", ""));
            return format(new Date(n < 100000000000L ? n * 1000 : n), "yyyy-MM-dd");
        }
        String s = v == null ? "" : String.valueOf(v);
        return s.length() >= 10 ? s.substring(0, 10) : today();
    }

    static String addDays(String day, int n) {
        Date d = parseDate(day);
        return format(new Date((d == null ? new Date() : d).getTime() + n * 86400000L), "yyyy-MM-dd");
    }

    // ---- ids, stamps

    public int nextId() {
        return ids.getAndIncrement();
    }

    /** Marks an api's data as changed, so /generic/data-change-status tells the app to fetch it again. */
    public void touch(String apiName) {
        stamps.put(apiName, now());
    }

    // ---- tables

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<Map<String, Object>> userTable(int userId, String name) {
        return userTables.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(name, k -> new ArrayList<>());
    }

    public static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) {
            Object v = m.get(key);
            if (v != null && String.valueOf(v).equals(String.valueOf(value))) {
                return m;
            }
        }
        return null;
    }

    public Map<String, Object> byId(String table, int id) throws ApiException {
        Map<String, Object> m = find(table(table), "id", id);
        if (m == null) {
            throw ApiException.notFound(table + " " + id);
        }
        return m;
    }

    /** The page the app asks for: starting_after is the offset of items it already has. */
    public static <T> List<T> page(List<T> all, Req r, int defaultLimit) {
        int from = Math.max(0, r.integer("starting_after", 0));
        int limit = r.integer("limit", defaultLimit);
        if (limit <= 0) {
            limit = defaultLimit;
        }
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** Items whose title (or the given keys) contains the request's keywords. */
    public static List<Map<String, Object>> search(List<Map<String, Object>> all, Req r, String... keys) {
        String kw = r.str("keywords");
        if (kw == null) {
            return new ArrayList<>(all);
        }
        String[] fields = keys.length == 0 ? new String[]{"title"} : keys;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : all) {
            for (String f : fields) {
                Object v = m.get(f);
                if (v != null && String.valueOf(v).toLowerCase().contains(kw.toLowerCase())) {
                    out.add(m);
                    break;
                }
            }
        }
        return out;
    }

    // ---- users and tokens

    public Map<String, Object> user(int id) {
        return find(table("users"), "id", id);
    }

    public Map<String, Object> userForToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : user(id);
    }

    /** A new token for the user: {user_id, access_token, valid_until}. */
    public Map<String, Object> issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        String validUntil = format(new Date(System.currentTimeMillis() + 365L * 86400000L), "yyyy-MM-dd HH:mm:ss");
        return Json.obj("user_id", userId, "access_token", token, "valid_until", validUntil);
    }

    public void dropTokens(int userId) {
        tokens.values().removeIf(v -> v == userId);
    }

    // ---- media

    /** Stores an upload and returns the URL the same server serves it from. */
    public String saveUpload(Req.Upload upload) {
        String id = nextId() + "-" + upload.name.replaceAll("[^A-Za-z0-9._-]", "_");
        String type = java.net.URLConnection.guessContentTypeFromName(upload.name);
        uploads.put(id, type == null || !upload.contentType.equals("application/octet-stream") ? upload
                : new Req.Upload(upload.name, type, upload.bytes));
        return baseUrl + "/media/" + id;
    }

    /** Stores the request's file part as the picture of kind/id; returns the media map. */
    public Map<String, Object> savePicture(Req r, String part, String kind, Object id) throws ApiException {
        Req.Upload up = r.files.get(part);
        if (up == null && !r.files.isEmpty()) {
            up = r.files.values().iterator().next();
        }
        if (up == null) {
            throw ApiException.invalid("missing file " + part);
        }
        String url = saveUpload(up);
        pictures.put(kind + "/" + id, url);
        return media(kind, id);
    }

    /** The media map of an item: its uploaded picture, else a placeholder image this server serves. */
    public Map<String, Object> media(String kind, Object id) {
        String url = pictures.get(kind + "/" + id);
        if (url == null) {
            url = baseUrl + "/media/" + kind + "-" + id + ".png";
        }
        Req.Upload up = uploads.get(url.substring(url.lastIndexOf('/') + 1));
        int filesize = up != null ? up.bytes.length : BackendServer.PLACEHOLDER.length;
        Map<String, Object> m = new LinkedHashMap<>();
        for (String type : new String[]{"default", "thumb", "original"}) {
            m.put(type, Json.obj("url", url, "url_android", url, "size", "64x64", "filesize", filesize));
        }
        return m;
    }

    /** Media with a video, for workouts, exercises and guides. */
    public Map<String, Object> videoMedia(String kind, Object id) {
        Map<String, Object> m = media(kind, id);
        String url = baseUrl + "/media/" + kind + "-" + id + ".mp4";
        Map<String, Object> v = Json.obj("url", url, "url_android", url, "size", "640x360", "filesize", BackendServer.PLACEHOLDER.length,
                "use_encrypted_key_android", false, "encryption_key_android", "");
        m.put("video", v);
        m.put("video_direct", v);
        return m;
    }
}
