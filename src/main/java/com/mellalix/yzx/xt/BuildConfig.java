package com.mellalix.yzx.xt;

/**
 * 自动生成的帮助类，用于通过BuildConfig设置状态。
 */
public final class BuildConfig {
  // 字段来自构建类型：release
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kepan.nhbx";
  public static final String BUILD_TYPE = "release";
  // 字段来自product flavor：kepan
  public static final String FLAVOR = "kepan";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
