/*
 * Ad ids copied from build params when this class first loads. If it loads before YMSDK.init fills
 * params, every id stays "". The fields are not final, so later param changes do not reach them
 * but direct assignment does. SPLASH_AD_SPOT starts empty, which keeps SplashAdActivity on the
 * plain splash path.
 */
package com.ym.sdk.ymad.utils;

import com.ym.sdk.YMSDK;

public class Constants {
    public static final String TAG = "YMAD";
    public static String SPLASH_AD_SPOT = "";
    public static String HUAWEI_APP_ID = YMSDK.getParams("HUAWEI_APP_ID");
    public static String HUAWEI_SPLASH_ID = YMSDK.getParams("HUAWEI_SPLASH_ID");
    public static String HUAWEI_BANNER_ID = YMSDK.getParams("HUAWEI_BANNER_ID");
    public static String HUAWEI_NATIVE_ID = YMSDK.getParams("HUAWEI_NATIVE_ID");
    public static String HUAWEI_FULL_VIDEO_ID = YMSDK.getParams("HUAWEI_FULL_VIDEO_ID");
    public static String HUAWEI_VIDEO_ID = YMSDK.getParams("HUAWEI_VIDEO_ID");
    public static String TOPON_SPLASH_ID = YMSDK.getParams("TOPON_SPLASH_ID");
    public static String TOPON_BANNER_ID = YMSDK.getParams("TOPON_BANNER_ID");
    public static String TOPON_NATIVE_ID = YMSDK.getParams("TOPON_NATIVE_ID");
    public static String TOPON_FULL_VIDEO_ID = YMSDK.getParams("TOPON_FULL_VIDEO_ID");
    public static String TOPON_REWARD_ID = YMSDK.getParams("TOPON_REWARD_ID");
}
