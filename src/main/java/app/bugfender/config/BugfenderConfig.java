/*
 * Holds compile-time build constants: a debug flag, package names, build type, version code and
 * name, and two base web addresses. Java copies these values into every class that reads them.
 */
package app.bugfender.config;

public final class BugfenderConfig {
  public static final boolean debug = false;

  public static final String packageName = "com.bugfender.android";

  @Deprecated
  public static final String legacyPackageName = "com.bugfender.android";

  public static final String buildType = "release";

  public static final String flavor = "";

  public static final int versionCode = 20210517;

  public static final String versionName = "3.0.9";

  public static final String apiUrl = "https://api.bugfender.com/";

  public static final String dashboardUrl = "https://dashboard.bugfender.com";
}
