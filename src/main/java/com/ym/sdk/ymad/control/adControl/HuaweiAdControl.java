/*
 * Holds three ad-control variants that differ in how they route ad requests. Huawei99AdControl
 * builds every ad parameter from paired HUAWEI_* and TOPON_* ids and delays splash display by 1 s.
 * Under a ydk and parameter switch, it also loads a splash each time the app goes to the
 * background and launches SplashAdActivity when the game returns to the foreground.
 * Huawei103AdControl inherits that setup and those parameters but dispatches each tag itself with
 * Constants.ARH. Huawei404AdControl instead supplies raw ids to a local base class and has only
 * app, splash and reward-video ids.
 */
package com.ym.sdk.ymad.control.adControl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.xm.cmycontrol.AdParameter;
import com.xm.cmycontrol.CMYSDK;
import com.xm.cmycontrol.callback.SplashCallBack;
import com.ym.sdk.SplashAdActivity;
import com.ym.sdk.YMSDK;
import com.ym.sdk.constant.Constants;
import com.ym.sdk.listener.AppBackgroundForegroundCallback;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.utils.StatusManager;
import com.ym.sdk.utils.YMThreadUtils;
import com.ym.sdk.ymad.CMY;
import com.ym.sdk.ymad.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Package-private holder whose only members are the nested control classes.
 */
final class HuaweiAdControl {

    /**
     * Ad control built on BasePlayAllAdControl; of the three variants only this one answers true
     * to isShowTimeAd.
     */
    static class Huawei99AdControl extends BasePlayAllAdControl {

        /**
         * Guard shared by the foreground callback and its delayed task: set when a splash launch
         * is scheduled and cleared when that task runs, so repeated foreground events inside the
         * 200 ms window schedule only one launch.
         */
        private final AtomicBoolean isShowingSplashAd = new AtomicBoolean(
                false);

        @Override
        public void initAd(Activity activity) {
            super.initAd(activity);
            CMYSDK.INSTANCE.initHwMonetizePlan2024();
            // The foreground splash applies only when ydk is YK_N and the parameter
            // showRebackSplashAd is "1"; otherwise initAd stops after the CMYSDK setup.
            if (Constants.YK_N.equals(YMSDK.ydk)
                    && YMSDK.getParams("showRebackSplashAd").equals("1")) {
                YMSDK.getInstance().addAppBackgroundForegroundCallback(
                        new AppBackgroundForegroundCallback() {
                            @Override
                            public void onAppForegrounded() {
                                // Foregrounding does nothing unless the StatusManager flag
                                // "splash_ad_ready" is true.
                                if (StatusManager.ins().getBoolean(
                                        "splash_ad_ready")) {
                                    // The shared splash spot is set before the top-activity check,
                                    // so it changes even when no splash ends up being shown.
                                    com.ym.sdk.ymad.utils.Constants.SPLASH_AD_SPOT = "splash_ad_spot";
                                    String topActivityName = YMSDK.getInstance()
                                            .getTopActivity().getClass()
                                            .getName();
                                    // Only the two UnityPlayerActivity class names count;
                                    // foregrounding onto any other screen shows nothing.
                                    boolean isGameActivity =
                                            "com.ym.crackgame.UnityPlayerActivity".equals(
                                                    topActivityName)
                                                    || "com.qiyimao.UnityPlayerActivity".equals(
                                                    topActivityName);
                                    if (isGameActivity && !isShowingSplashAd
                                            .get()) {
                                        isShowingSplashAd.set(true);
                                        // The launch waits 200 ms on the main handler and starts
                                        // SplashAdActivity from the activity passed to initAd, not
                                        // from the top activity.
                                        YMThreadUtils.runOnMainHandlerDelay(
                                                200L,
                                                () -> {
                                                    if (isShowingSplashAd
                                                            .get()) {
                                                        activity.startActivity(
                                                                new Intent(
                                                                        activity,
                                                                        SplashAdActivity.class));
                                                    }
                                                    // Cleared after the launch, so the next foreground
                                                    // event can schedule another splash.
                                                    isShowingSplashAd.set(
                                                            false);
                                                });
                                    }
                                }
                            }

                            @Override
                            public void onAppBackgrounded() {
                                // Each trip to the background requests a fresh splash load for the
                                // next return.
                                CMYSDK.INSTANCE.loadSplashOnly(activity,
                                        initSplashParameter());
                            }
                        });
                // Loads a splash once immediately, in addition to the load on every background
                // event.
                CMYSDK.INSTANCE.loadSplashOnly(activity, initSplashParameter());
            }
        }

        @Override
        protected AdParameter initSplashParameter() {
            return AdParameter.Companion.build(
                    adParameter -> {
                        adParameter.setHuaweiAdParameter(
                                com.ym.sdk.ymad.utils.Constants.HUAWEI_SPLASH_ID);
                        adParameter.setToponAdParameter(
                                com.ym.sdk.ymad.utils.Constants.TOPON_SPLASH_ID);
                        return null;
                    });
        }

        @Override
        public void showSplashAd(Activity activity, FrameLayout container,
                SplashCallBack callBack) {
            // On a null parameter the callback fails at once; otherwise the show runs after 1000
            // ms on the main looper with a freshly built parameter.
            if (initSplashParameter() == null) {
                LogUtil.e(com.ym.sdk.ymad.utils.Constants.TAG, "开屏广告参数为空！！不展示开屏");
                callBack.onAdFailed();
                return;
            }
            // The posted task is not kept, so this class cannot cancel it once scheduled.
            new Handler(Looper.getMainLooper()).postDelayed(() -> CMY.getInstance()
                    .showSplash(activity, initSplashParameter(),
                            container, callBack), 1000);
        }

        public void showSplashAdIfReady(Activity activity,
                FrameLayout container,
                SplashCallBack callBack) {
            // Passes straight to CMY without building a splash parameter, unlike showSplashAd.
            CMY.getInstance().showSplashIfReady(activity,
                    container, callBack);
        }

        public void removeSplashAdIfReadyCallBack() {
            CMY.getInstance().removeSplashIfReadyCallBack();
        }

        @Override
        public boolean isShowTimeAd() {
            return true;
        }

        @Override
        protected AdParameter initBannerParameter() {
            return AdParameter.Companion.build(
                    adParameter -> {
                        adParameter.setHuaweiAdParameter(
                                com.ym.sdk.ymad.utils.Constants.HUAWEI_BANNER_ID);
                        adParameter.setToponAdParameter(
                                com.ym.sdk.ymad.utils.Constants.TOPON_BANNER_ID);
                        return null;
                    });
        }

        @Override
        protected AdParameter initNativeParameter() {
            return AdParameter.Companion.build(
                    adParameter -> {
                        adParameter.setHuaweiAdParameter(
                                com.ym.sdk.ymad.utils.Constants.HUAWEI_NATIVE_ID);
                        adParameter.setToponAdParameter(
                                com.ym.sdk.ymad.utils.Constants.TOPON_NATIVE_ID);
                        return null;
                    });
        }

        @Override
        protected AdParameter initFullParameter() {
            return AdParameter.Companion.build(
                    adParameter -> {
                        adParameter.setHuaweiAdParameter(
                                com.ym.sdk.ymad.utils.Constants.HUAWEI_FULL_VIDEO_ID);
                        adParameter.setToponAdParameter(
                                com.ym.sdk.ymad.utils.Constants.TOPON_FULL_VIDEO_ID);
                        return null;
                    });
        }

        @Override
        protected AdParameter initRewardParameter() {
            return AdParameter.Companion.build(
                    adParameter -> {
                        adParameter.setHuaweiAdParameter(
                                com.ym.sdk.ymad.utils.Constants.HUAWEI_VIDEO_ID);
                        adParameter.setToponAdParameter(
                                com.ym.sdk.ymad.utils.Constants.TOPON_REWARD_ID);
                        return null;
                    });
        }

        @Override
        public void showAd(Activity activity, String adTag, String adPosId) {
            // A reward request with an empty HUAWEI_VIDEO_ID shows the no-ad toast and reports
            // code 11 with the position id instead of reaching the base class; every other tag
            // goes to super.showAd.
            if (Constants.PTR.equals(adTag)
                    && TextUtils.isEmpty(
                    com.ym.sdk.ymad.utils.Constants.HUAWEI_VIDEO_ID)) {
                Toast.makeText(YMSDK.mainappref, R.string.no_ad_tips, Toast.LENGTH_SHORT).show();
                YMSDK.getInstance().onResult(11, adPosId);
            } else {
                super.showAd(activity, adTag, adPosId);
            }
        }
    }

    /**
     * Variant built on BaseLocalAdControl that supplies raw ids instead of AdParameter objects;
     * the banner, native, full-video, insert and float-icon ids are empty strings.
     */
    static final class Huawei404AdControl extends BaseLocalAdControl
            implements AdControl {

        @Override
        protected String initAppID() {
            return com.ym.sdk.ymad.utils.Constants.HUAWEI_APP_ID;
        }

        @Override
        protected String initSplashID() {
            return com.ym.sdk.ymad.utils.Constants.HUAWEI_SPLASH_ID;
        }

        @Override
        protected String initBannerID() {
            return "";
        }

        @Override
        protected String initNativeID() {
            return "";
        }

        @Override
        protected String initRewardVideoID() {
            return com.ym.sdk.ymad.utils.Constants.HUAWEI_VIDEO_ID;
        }

        @Override
        protected String initFullVideoID() {
            return "";
        }

        @Override
        protected String initInsertID() {
            return "";
        }

        @Override
        protected String initFloatIconID() {
            return "";
        }

        @Override
        public void showAd(Activity activity, String adTag, String adPosID) {
            // super.showAd runs first for every tag, before the reward check below, so the base
            // class sees each request even when the no-ad toast follows.
            super.showAd(activity, adTag, adPosID);
            if (Constants.PTR.equals(adTag) && TextUtils.isEmpty(
                    com.ym.sdk.ymad.utils.Constants.HUAWEI_VIDEO_ID)) {
                Toast.makeText(YMSDK.mainappref, R.string.no_ad_tips, Toast.LENGTH_SHORT).show();
                YMSDK.getInstance().onResult(11, adPosID);
            } else {
                // Reward requests with a configured id go to showRewardVideo; any other tag falls
                // through to showOtherAd.
                if (Constants.PTR.equals(adTag)) {
                    showRewardVideo(adPosID);
                } else {
                    showOtherAd();
                }
            }
        }

        @Override
        public boolean isShowTimeAd() {
            return false;
        }
    }

    /**
     * Reuses initAd, the parameter builders and the splash helpers of Huawei99AdControl but
     * replaces its tag routing and splash call with versions that pass Constants.ARH.
     */
    static final class Huawei103AdControl extends Huawei99AdControl {
        @Override
        public void showAd(Activity activity, String adTag, String adPosID) {
            // Same empty-reward-id guard as the parent, returning early after the toast and result
            // code 11.
            if (Constants.PTR.equals(adTag)
                    && TextUtils.isEmpty(
                    com.ym.sdk.ymad.utils.Constants.HUAWEI_VIDEO_ID)) {
                Toast.makeText(YMSDK.mainappref, R.string.no_ad_tips, Toast.LENGTH_SHORT).show();
                YMSDK.getInstance().onResult(11, adPosID);
                return;
            }
            // Tags are matched in this order; a tag that matches none of them is ignored, and
            // super.showAd is never called.
            if (adTag.equals(Constants.PTF)) {
                showSceneVideo(activity, adPosID, Constants.ARH);
            } else if (adTag.equals(Constants.PTR)) {
                showRewardVideo(activity, adPosID, Constants.ARH);
            } else if (adTag.equals(Constants.PTCP)) {
                showCPAD(activity, adPosID, Constants.ARH);
            } else if (adTag.equals(Constants.PTNS)) {
                showNativeAd(activity, adPosID, Constants.ARH);
            } else if (adTag.equals(Constants.PTNE)) {
                hideNativeAd();
            } else if (adTag.equals(Constants.PTSB) || adTag.equals(
                    Constants.PTBS)) {
                showBanner(activity, adPosID, Constants.ARH);
            } else if (adTag.equals(Constants.PTHB) || adTag.equals(
                    Constants.PTBE)) {
                hideBanner();
            } else if (adTag.equals(Constants.APTNS) || adTag.equals(
                    Constants.APTNM) || adTag.equals(Constants.APTNL)) {
                // The tag is passed on alongside the position id, unlike the other branches, so
                // the three multi-size tags reach one method.
                showNativeMultiSize(activity, adTag, adPosID);
            } else if (adTag.equals(Constants.APTNSE) || adTag.equals(
                    Constants.APTNME) || adTag.equals(Constants.APTNLE)) {
                hideNativeMultiSize(adTag, adPosID);
            }
        }

        @Override
        public void showSplashAd(Activity activity, FrameLayout container,
                SplashCallBack callBack) {
            // Same null guard and 1000 ms delay as the parent, but showSplash also receives
            // Constants.ARH.
            if (initSplashParameter() == null) {
                LogUtil.e(com.ym.sdk.ymad.utils.Constants.TAG, "开屏广告参数为空！！不展示开屏");
                callBack.onAdFailed();
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> CMY.getInstance()
                            .showSplash(activity, initSplashParameter(),
                                    Constants.ARH, container, callBack),
                    1000);
        }

        @Override
        public boolean isShowTimeAd() {
            // Overrides the parent's true, so this variant reports false like Huawei404AdControl.
            return false;
        }
    }
}
