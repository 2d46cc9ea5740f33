/*
 * Base for ad plans that take one Huawei id per ad kind from subclass hooks and send requests to
 * CMYSDK. showAd only stores the activity, so showRewardVideo and showOtherAd use whatever
 * activity the last showAd call passed, and null before any such call. A reward video reports 10
 * to the game if shown and 11 if not, with adPosID as the message.
 */
package com.ym.sdk.ymad.control.adControl;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.xm.cmycontrol.AdParameter;
import com.xm.cmycontrol.CMYSDK;
import com.xm.cmycontrol.callback.SplashCallBack;
import com.ym.sdk.YMSDK;
import com.ym.sdk.ymad.CMY;

public abstract class BaseLocalAdControl {
    private Activity activity;

    protected abstract String initAppID();

    protected abstract String initSplashID();

    protected abstract String initBannerID();

    protected abstract String initNativeID();

    protected abstract String initRewardVideoID();

    protected abstract String initFullVideoID();

    protected abstract String initInsertID();

    protected abstract String initFloatIconID();

    public void initAd(Activity activity) {
        CMYSDK.INSTANCE.init(activity, initAppID());
    }

    public void showAd(Activity activity, String adTag, String adPosID) {
        this.activity = activity;
    }

    public void showSplashAd(Activity activity, FrameLayout container, SplashCallBack callBack) {
        CMY.getInstance().showSplash(activity, parameter(initSplashID()), container, callBack);
    }

    protected void showRewardVideo(String adPosID) {
        boolean shown = CMYSDK.INSTANCE.showAd("reward video", activity,
                parameter(initRewardVideoID()), "");
        YMSDK.getInstance().onResult(shown ? 10 : 11, adPosID);
    }

    protected void showOtherAd() {
        // An empty or null insert id skips the interstitial without reporting anything.
        if (!TextUtils.isEmpty(initInsertID())) {
            CMYSDK.INSTANCE.showAd("interstitial", activity, parameter(initInsertID()), "");
        }
    }

    /**
     * Builds a parameter that carries only a Huawei id. Each call creates a new one, so ids
     * changed at runtime take effect on the next request.
     */
    private static AdParameter parameter(String huaweiId) {
        return AdParameter.Companion.build(adParameter -> {
            adParameter.setHuaweiAdParameter(huaweiId);
            return null;
        });
    }
}
