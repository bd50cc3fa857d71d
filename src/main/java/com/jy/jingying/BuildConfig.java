package com.jy.jingying;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.jy.jinying";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.1.9";
}
