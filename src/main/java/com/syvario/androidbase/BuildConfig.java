package com.syvario.androidbase;

/**
 * Build constants of the androidbase library, as the Android build generates them for a library
 * module (none is generated here); same build type as the app's com.syvario.chatme.BuildConfig.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syvario.androidbase";
  public static final String BUILD_TYPE = "release";
}
