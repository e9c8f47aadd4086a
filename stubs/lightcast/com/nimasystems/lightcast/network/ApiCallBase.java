// Stand-in for com.nimasystems.lightcast.network.ApiCallBase, written from its callers: one API
// call made as a real HTTP request (HttpURLConnection) and answered on the main thread.
package com.nimasystems.lightcast.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An API call. Subclasses name the endpoint, HTTP method, parameters or JSON body and parse the
 * response through any of the hook names below; each group of hooks falls through to one value.
 * The client sets host, path, version, token and the rest through the setters, then n() sends
 * the request on the executor and delivers the outcome to the callback on the main thread.
 * Success is HTTP 2xx with {"data": ...}; an error is {"error": {"code", "domain", "message",
 * "extra_data"}}.
 */
public abstract class ApiCallBase {

    public enum HttpMethod { Get, Post, Put, Delete }

    public enum RequestMethod { Get, Post, Put, Delete }

    public enum i_2 { Get, Post, Put, Delete }

    /**
     * Runs when an error arrives; false means an auth error the app handles itself.
     */
    public interface h_2 {
        boolean a(ApiCallBase call, b_2 error);
    }

    /**
     * The domain of errors the call itself finds (bad request, no connection, bad response).
     */
    public static final String ERROR_DOMAIN = "com.nimasystems.lightcast.network";

    private static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-call");
        t.setDaemon(true);
        return t;
    });

    protected Context m;
    protected Context context;

    private a_2 callback;
    private h_2 errorHook;
    private Executor executor;
    private final List<e_2> interceptors = new ArrayList<>();
    private logging.LogHandler logger;

    private boolean flag;
    private String host;
    private boolean ssl;
    private String apiPath;
    private String apiVersion;
    private String apiKey;
    private String clientKey;
    private String thirdKey;
    private String extraDataKey = "extra_data";
    private TimeZone timeZone;
    private String userAgent;
    private String locale;
    private String appVersion;
    private String deviceId;
    private String buildNumber;
    private String accessToken;

    private volatile boolean cancelled;
    private String url;

    public ApiCallBase(Context context) {
        this.m = context;
        this.context = context;
    }

    public ApiCallBase(Context context, a_2 callback) {
        this(context);
        this.callback = callback;
    }

    //region Hooks: endpoint path

    protected String getPath() {
        return null;
    }

    protected String getEndpoint() {
        return null;
    }

    protected String endpoint() {
        return null;
    }

    protected String getApiPath() {
        return null;
    }

    protected String V() {
        return null;
    }

    //endregion

    //region Hooks: HTTP method (any of the three enums)

    protected Enum<?> getMethod() {
        return null;
    }

    protected Enum<?> getHttpMethod() {
        return null;
    }

    protected Enum<?> httpMethod() {
        return null;
    }

    protected Enum<?> getRequestMethod() {
        return null;
    }

    protected Enum<?> W() {
        return null;
    }

    //endregion

    //region Hooks: parameters and body

    protected RequestParams buildParams() {
        return null;
    }

    protected RequestParams getParams() {
        return null;
    }

    protected RequestParams getRequestParams() {
        return null;
    }

    protected RequestParams getRequestBody() {
        return null;
    }

    protected com.nimasystems.lightcast.network.i_2 S() {
        return null;
    }

    /**
     * Decorates the parameters the hooks gave (which may be null) before they are sent: adds the
     * time zone and locale.
     */
    protected com.nimasystems.lightcast.network.i_2 p(com.nimasystems.lightcast.network.i_2 params) {
        if (timeZone == null && locale == null) {
            return params;
        }
        com.nimasystems.lightcast.network.i_2 out = params != null ? params
                : new com.nimasystems.lightcast.network.i_2();
        if (timeZone != null) {
            out.r("tz", timeZone.getID());
        }
        out.r("locale", locale);
        return out;
    }

    protected JSONObject buildBody() {
        return null;
    }

    protected JSONObject buildJsonBody() {
        return null;
    }

    //endregion

    //region Hooks: response, validation, auth, flags

    protected boolean parseResponse(JSONObject response) {
        return true;
    }

    protected boolean D0(JSONObject response) {
        return parseResponse(response);
    }

    protected boolean isValid() {
        return true;
    }

    protected boolean v1() {
        return true;
    }

    protected boolean validateParams() {
        return true;
    }

    protected boolean isValidRequest() {
        return true;
    }

    protected boolean hasRequiredFields() {
        return true;
    }

    protected boolean isRequestValid() {
        return true;
    }

    protected boolean hasRequiredParams() {
        return true;
    }

    protected boolean isRecipeIdValid() {
        return true;
    }

    protected boolean hasImageFile() {
        return true;
    }

    protected boolean requiresAuth() {
        return true;
    }

    protected boolean isAuthRequired() {
        return true;
    }

    protected boolean requiresAuthentication() {
        return true;
    }

    protected boolean requiresLogin() {
        return true;
    }

    protected boolean M0() {
        return true;
    }

    protected boolean isCacheable() {
        return false;
    }

    protected boolean acceptsEmptyResponse() {
        return false;
    }

    protected boolean allowsEmptyResponse() {
        return false;
    }

    protected boolean allowsEmptyBody() {
        return false;
    }

    protected boolean isMultipart() {
        return false;
    }

    protected boolean expectsArrayData() {
        return false;
    }

    //endregion

    //region Setters the client calls

    public ApiCallBase P0(boolean flag) {
        this.flag = flag;
        return this;
    }

    public ApiCallBase p1(String host) {
        this.host = host;
        return this;
    }

    public ApiCallBase k1(boolean ssl) {
        this.ssl = ssl;
        return this;
    }

    public ApiCallBase l1(String apiPath) {
        this.apiPath = apiPath;
        return this;
    }

    public ApiCallBase m1(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public ApiCallBase h1(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public ApiCallBase r1(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public ApiCallBase s1(String thirdKey) {
        this.thirdKey = thirdKey;
        return this;
    }

    public ApiCallBase Y0(String extraDataKey) {
        this.extraDataKey = extraDataKey;
        return this;
    }

    public void R0(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public ApiCallBase f1(logging.LogHandler logger) {
        this.logger = logger;
        return this;
    }

    public ApiCallBase j1(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public ApiCallBase e1(String locale) {
        this.locale = locale;
        return this;
    }

    public ApiCallBase V0(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public ApiCallBase W0(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ApiCallBase g1(String buildNumber) {
        this.buildNumber = buildNumber;
        return this;
    }

    public ApiCallBase N0(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public ApiCallBase Z0(h_2 errorHook) {
        this.errorHook = errorHook;
        return this;
    }

    public ApiCallBase U0(a_2 callback) {
        this.callback = callback;
        return this;
    }

    public ApiCallBase a1(Executor executor) {
        this.executor = executor;
        return this;
    }

    public ApiCallBase withExecutor(Executor executor) {
        return a1(executor);
    }

    public ApiCallBase setExecutor(Executor executor) {
        return a1(executor);
    }

    public void e(e_2 interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    //endregion

    public Context y() {
        return m;
    }

    public logging.LogHandler K() {
        return logger;
    }

    public void cancel() {
        cancel(true);
    }

    public void cancel(boolean cancel) {
        this.cancelled = cancel;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Sends the request on the executor (a shared background pool when none is set).
     */
    public void n() {
        Executor target = executor != null ? executor : DEFAULT_EXECUTOR;
        target.execute(this::perform);
    }

    //region Request

    private void perform() {
        try {
            String path = firstNonNull(V(), getPath(), getEndpoint(), endpoint(), getApiPath());
            if (path == null || !(isValid() && v1() && validateParams() && isValidRequest()
                    && hasRequiredFields() && isRequestValid() && hasRequiredParams()
                    && isRecipeIdValid() && hasImageFile())) {
                fail(new ApiError(0, "Invalid request", ERROR_DOMAIN, null));
                return;
            }

            for (e_2 interceptor : interceptors) {
                interceptor.intercept(this);
            }

            if (cancelled) {
                return;
            }

            String method = method();
            com.nimasystems.lightcast.network.i_2 params = p(firstNonNull(S(), buildParams(),
                    getParams(), getRequestParams(), getRequestBody()));
            JSONObject json = firstNonNull(buildBody(), buildJsonBody());
            boolean multipart = isMultipart() || (params != null && params.hasFiles());
            boolean inQuery = json != null || method.equals("GET") || method.equals("DELETE");

            url = (ssl ? "https://" : "http://") + nonNull(host) + nonNull(apiPath)
                    + nonNull(apiVersion) + path;
            String query = inQuery && params != null ? encodeForm(params) : "";
            HttpURLConnection conn = (HttpURLConnection) new URL(query.isEmpty() ? url
                    : url + (url.contains("?") ? "&" : "?") + query).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Accept", "application/json");
            header(conn, "User-Agent", userAgent);
            header(conn, "X-Api-Key", apiKey);
            header(conn, "X-Client-Key", clientKey);
            header(conn, "X-App-Version", appVersion);
            header(conn, "X-Build-Number", buildNumber);
            header(conn, "X-Device-Id", deviceId);
            if (accessToken != null && !accessToken.isEmpty() && requiresAuth() && isAuthRequired()
                    && requiresAuthentication() && requiresLogin() && M0()) {
                conn.setRequestProperty("Authorization", "Bearer " + accessToken);
            }

            if (json != null) {
                writeBody(conn, "application/json; charset=utf-8",
                        json.toString().getBytes(StandardCharsets.UTF_8));
            } else if (multipart) {
                String boundary = "----lightcast" + UUID.randomUUID().toString().replace("-", "");
                writeBody(conn, "multipart/form-data; boundary=" + boundary,
                        encodeMultipart(params, boundary));
            } else if (!inQuery) {
                writeBody(conn, "application/x-www-form-urlencoded; charset=utf-8",
                        (params != null ? encodeForm(params) : "").getBytes(StandardCharsets.UTF_8));
            }

            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String body = in != null ? readAll(in) : "";
            conn.disconnect();

            if (cancelled) {
                return;
            }

            handleResponse(status, body);
        } catch (IOException e) {
            fail(new ApiError(0, e.toString(), ERROR_DOMAIN, null));
        } catch (JSONException | RuntimeException e) {
            fail(new ApiError(0, "Invalid response: " + e, ERROR_DOMAIN, null));
        }
    }

    private void handleResponse(int status, String body) throws JSONException {
        boolean emptyOk = acceptsEmptyResponse() || allowsEmptyResponse() || allowsEmptyBody();
        Object parsed = body.trim().isEmpty() ? null : new JSONTokener(body).nextValue();
        JSONObject object = parsed instanceof JSONObject ? (JSONObject) parsed : null;

        if (status < 200 || status >= 300) {
            JSONObject err = object != null ? object.optJSONObject("error") : null;
            if (err != null) {
                fail(new ApiError(err.optInt("code"), err.optString("message", null),
                        err.optString("domain", null), err.optJSONObject(extraDataKey)));
            } else {
                fail(new ApiError(status, "HTTP " + status, ERROR_DOMAIN, null));
            }
            return;
        }

        if (object == null) {
            if (emptyOk) {
                object = new JSONObject();
            } else {
                fail(new ApiError(0, "Empty response", ERROR_DOMAIN, null));
                return;
            }
        }

        if (D0(object)) {
            deliver(() -> {
                if (callback != null) {
                    callback.a(this);
                }
            });
        } else {
            fail(new ApiError(0, "Could not parse the response", ERROR_DOMAIN, null));
        }
    }

    private void fail(ApiError error) {
        if (logger != null) {
            logger.logError(this + " failed: " + error);
        }
        if (errorHook != null) {
            errorHook.a(this, error);
        }
        deliver(() -> {
            if (callback != null) {
                callback.b(this, error.code, error.message, (b_2) error);
            }
        });
    }

    private void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled) {
                r.run();
            }
        });
    }

    private String method() {
        Enum<?> m = firstNonNull(W(), getMethod(), getHttpMethod(), httpMethod(), getRequestMethod());
        return m != null ? m.name().toUpperCase(java.util.Locale.ROOT) : "GET";
    }

    @SafeVarargs
    private static <T> T firstNonNull(T... values) {
        for (T v : values) {
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static String nonNull(String s) {
        return s != null ? s : "";
    }

    private static void header(HttpURLConnection conn, String name, String value) {
        if (value != null && !value.isEmpty()) {
            conn.setRequestProperty(name, value);
        }
    }

    private static void writeBody(HttpURLConnection conn, String contentType, byte[] body)
            throws IOException {
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
    }

    private static String encodeForm(com.nimasystems.lightcast.network.i_2 params)
            throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.getValues().entrySet()) {
            if (e.getValue() instanceof File) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static byte[] encodeMultipart(com.nimasystems.lightcast.network.i_2 params,
                                          String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.getValues().entrySet()) {
                out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
                if (e.getValue() instanceof File) {
                    File file = (File) e.getValue();
                    out.write(("Content-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + file.getName() + "\"\r\n"
                            + "Content-Type: application/octet-stream\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(file)) {
                        copy(in, out);
                    }
                } else {
                    out.write(("Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                            + e.getValue()).getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream s = in) {
            copy(s, out);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    //endregion

    @Override
    public String toString() {
        return getClass().getSimpleName() + (url != null ? " " + url : "");
    }
}
