package com.telrafen.checkeate;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.telrafen.checkeate";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "2.5";
  public static final String SERVICE_DOMAIN = "https://service.example";
  public static final String PAYMENT_URL = "https://www.payments.example/mobilecheckout/web/?";
  public static final String API_KEY_CULQI = "YOUR_CULQI_PUBLIC_KEY";
}
