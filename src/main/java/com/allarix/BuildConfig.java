package com.allarix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.allarix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 715;
  public static final String VERSION_NAME = "9.16";
  public static final String BUILD_VARIANT = "RELEASE";
}
