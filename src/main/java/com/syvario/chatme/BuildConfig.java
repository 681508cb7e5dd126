package com.syvario.chatme;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.nextchance.billionhands";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 165175995;

  public static final String VERSION_NAME = "4.6.0";
}
