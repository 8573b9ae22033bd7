package cn.wm.uhf53lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.wm.uhf53lib";
  public static final String BUILD_TYPE = "release";
}
