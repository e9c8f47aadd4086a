// Stand-in backend (the app's own HTTP API): one request, its params from query string, form, multipart or JSON body.
package com.allarix.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    /** A file part of a multipart request. */
    public static final class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public final Map<String, String> vars = new LinkedHashMap<>();
    /** The parsed JSON body, when the request sent one. */
    public Object body;
    final String token;
    final Store store;

    Req(Store store, String method, String path, String query, String contentType, byte[] raw, String token) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.token = token;
        parseForm(query);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (raw.length == 0) {
            return;
        }
        if (ct.startsWith("multipart/")) {
            parseMultipart(contentType, raw);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8));
        } else {
            String text = new String(raw, StandardCharsets.UTF_8);
            body = Json.tryParse(text);
            if (body instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) body).entrySet()) {
                    params.put((String) e.getKey(), e.getValue());
                }
            } else if (body == null && text.contains("=")) {
                parseForm(text);
            }
        }
    }

    private void parseForm(String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(String contentType, byte[] raw) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so file bytes survive the split unchanged
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(headers, "name");
            if (name == null) {
                continue;
            }
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                files.put(name, new Upload(fileName, type, content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- params

    public boolean has(String k) {
        Object v = params.get(k);
        return v != null && !"".equals(v) && !"null".equals(v);
    }

    public String str(String k) {
        return has(k) ? String.valueOf(params.get(k)) : null;
    }

    public String str(String k, String def) {
        String v = str(k);
        return v != null ? v : def;
    }

    public int integer(String k, int def) {
        Object v = params.get(k);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return has(k) ? (int) Double.parseDouble(str(k)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(String k, double def) {
        Object v = params.get(k);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return has(k) ? Double.parseDouble(str(k)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean bool(String k) {
        String v = str(k);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes"));
    }

    /** A param that holds JSON, either sent as a JSON value or as a JSON string. */
    public Object json(String k) {
        Object v = params.get(k);
        return v instanceof String ? Json.tryParse((String) v) : v;
    }

    /** A param holding a JSON array, or comma separated values, as a list. */
    public List<Object> list(String k) {
        Object v = json(k);
        if (v instanceof List) {
            return Store.cast(v);
        }
        List<Object> l = new ArrayList<>();
        String s = str(k);
        if (s != null) {
            for (String p : s.replace("[", "").replace("]", "").split(",")) {
                if (!p.trim().isEmpty()) {
                    l.add(p.trim());
                }
            }
        }
        return l;
    }

    public String var(String k) {
        return vars.get(k);
    }

    public int varInt(String k) throws ApiException {
        try {
            return Integer.parseInt(vars.get(k).split("-")[0]);
        } catch (RuntimeException e) {
            throw ApiException.invalid("bad " + k);
        }
    }

    // ---- auth

    /** The caller's user, or null when the request carries no valid token. */
    public Map<String, Object> userOrNull() {
        return token == null ? null : store.userForToken(token);
    }

    /** The caller's user; a missing or unknown token is the logged-out error. */
    public Map<String, Object> user() throws ApiException {
        Map<String, Object> u = userOrNull();
        if (u == null) {
            throw ApiException.auth();
        }
        return u;
    }

    public int uid() throws ApiException {
        return (Integer) user().get("id");
    }
}
