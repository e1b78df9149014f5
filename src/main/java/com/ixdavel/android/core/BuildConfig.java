package com.ixdavel.android.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdavel.android.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Fields from build type: release
  public static final String SERVER_URL = "https://consumer.example";
  public static final String CUSTOM_SCHEMA = "sampleapp";
  public static final String SERVER_ACCOUNT_URL = "https://consumer.example";
  public static final String SERVER_VIDEO_URL = "https://video.example";
}
