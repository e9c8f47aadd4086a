package buildflags;

/**
 * Where the app's API lives and the keys it sends, read from system properties so that the
 * start command and the tests can point the app at their backend:
 * {@code allarix.api.host} (host:port, default {@code localhost}), {@code allarix.api.ssl}
 * ({@code true} turns https on), {@code allarix.api.key}, {@code allarix.api.client_key},
 * {@code allarix.debug} and {@code allarix.staging}.
 */
public class BuildFlagValues {

    public static final String API_PATH = "/api";
    public static final String API_VERSION = "/v1";

    public String getApiHost() {
        return System.getProperty("allarix.api.host", "localhost");
    }

    public boolean isSslDisabled() {
        // Any value but exactly "true", including unset or "TRUE", leaves SSL disabled.
        return !"true".equals(System.getProperty("allarix.api.ssl"));
    }

    public String getApiPath() {
        return API_PATH;
    }

    public String getApiVersion() {
        return API_VERSION;
    }

    public String getApiKey() {
        return System.getProperty("allarix.api.key", "");
    }

    public String getClientKey() {
        return System.getProperty("allarix.api.client_key", "");
    }

    public boolean isDebug() {
        // Boolean.getBoolean is true only for "true" in any case; unset means false.
        return Boolean.getBoolean("allarix.debug");
    }

    public boolean isStaging() {
        return Boolean.getBoolean("allarix.staging");
    }
}
