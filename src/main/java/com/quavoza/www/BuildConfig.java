package com.quavoza.www;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavoza.www";
  public static final String BUILD_TYPE = "release";
  public static final String APP_CHANNEL = "appbaby";
  public static final String VERSION_NAME = "2.0.9";
  public static final int VERSION_CODE = 2144;
  public static final String CODE_BUSI_YIDUN = "YOUR_CODE_BUSI_YIDUN";
  public static final String LOGIN_BUSI_YIDUN = "YOUR_LOGIN_BUSI_YIDUN";
  public static final String SHANYAN_APP_ID = "YOUR_SHANYAN_APP_ID";
  public static final int SMALL_GAME_APP_ID = 1070379;
  public static final String WITHDRAW_BUSI_YIDUN = "YOUR_WITHDRAW_BUSI_YIDUN";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
  public static final String YIDUN_PRODUCT_ID = "YOUR_YIDUN_PRODUCT_ID";
}
