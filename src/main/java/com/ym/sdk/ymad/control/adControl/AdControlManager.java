/*
 * Holds the single active ad plan, which the adControlType param selects (99, 103 or 404 each pick
 * a HuaweiAdControl variant), and routes ad calls to it. Before init, or for an unknown type,
 * showAd does nothing and both splash calls report failure to the callback. When the plan allows
 * timed ads and timeAdInterval is set, a PTCP ad repeats on the main thread.
 */
package com.ym.sdk.ymad.control.adControl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xm.cmycontrol.callback.SplashCallBack;
import com.ym.sdk.YMSDK;
import com.ym.sdk.constant.Constants;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.utils.YMThreadUtils;

public final class AdControlManager {
    private static AdControl adControl;

    public static void init(Activity activity) {
        String type = YMSDK.getParams("adControlType");
        adControl = "99".equals(type) ? new HuaweiAdControl.Huawei99AdControl()
                : "103".equals(type) ? new HuaweiAdControl.Huawei103AdControl()
                : "404".equals(type) ? new HuaweiAdControl.Huawei404AdControl() : null;
        if (adControl == null) {
            LogUtil.e(com.ym.sdk.ymad.utils.Constants.TAG, "no ad plan for adControlType " + type);
            return;
        }
        adControl.initAd(activity);
        String interval = YMSDK.getParams("timeAdInterval");
        if (adControl.isShowTimeAd() && !interval.isEmpty()) {
            // timeAdInterval is in seconds, so 30 gives 30000 ms. A non-numeric value makes init
            // throw NumberFormatException.
            scheduleTimeAd(adControl, Long.parseLong(interval) * 1000);
        }
    }

    private static void scheduleTimeAd(AdControl control, long intervalMillis) {
        YMThreadUtils.runOnMainHandlerDelay(intervalMillis, () -> {
            // Each run schedules the next one, giving one ad per interval. The loop stops once a
            // later init installs a different plan object.
            if (control == adControl) {
                control.showAd(YMSDK.getInstance().getTopActivity(), Constants.PTCP, "");
                scheduleTimeAd(control, intervalMillis);
            }
        });
    }

    public static void showAd(String adTag, String adPosID) {
        if (adControl != null) {
            adControl.showAd(YMSDK.getInstance().getTopActivity(), adTag, adPosID);
        }
    }

    public static void showSplashAd(Activity activity, FrameLayout container,
            SplashCallBack callBack) {
        if (adControl != null) {
            adControl.showSplashAd(activity, container, callBack);
        } else {
            callBack.onAdFailed();
        }
    }

    public static void showSplashAdIfReady(Activity activity, FrameLayout container,
            SplashCallBack callBack) {
        // Only the 99 plan holds a preloaded splash; any other plan fails at once.
        if (adControl instanceof HuaweiAdControl.Huawei99AdControl) {
            ((HuaweiAdControl.Huawei99AdControl) adControl)
                    .showSplashAdIfReady(activity, container, callBack);
        } else {
            callBack.onAdFailed();
        }
    }

    public static void removeSplashAdIfReadyCallBack() {
        if (adControl instanceof HuaweiAdControl.Huawei99AdControl) {
            ((HuaweiAdControl.Huawei99AdControl) adControl).removeSplashAdIfReadyCallBack();
        }
    }
}
