package com.galvemex.mobileapps.userinterface;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.advancedbionics.rcapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ab";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.1.1";
  public static final boolean Internal = false;
  public static final String GitHash = "83fb696ee0";
  public static final boolean PreRelease = false;
  public static final String LIBRARY_NAME = "CalaisCommonPackage";
}
