// Stand-in for the CMY ad mediation SDK (Huawei and TopOn ads): an ad "shows" when its
// parameter has an id, and is logged under the tag CMYSDK; without an id it fails.
package com.xm.cmycontrol;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.xm.cmycontrol.callback.SplashCallBack;
import com.ym.sdk.utils.StatusManager;

public final class CMYSDK {
    public static final CMYSDK INSTANCE = new CMYSDK();
    private static final String TAG = "CMYSDK";
    private AdParameter readySplash;
    private FrameLayout splashContainer;
    private Runnable splashEnd;

    public void init(Activity activity, String appId) {
        Log.i(TAG, "init app " + appId);
    }

    public void initHwMonetizePlan2024() {
        Log.i(TAG, "init Huawei monetize plan 2024");
    }

    public void loadSplashOnly(Activity activity, AdParameter parameter) {
        readySplash = parameter.getId().isEmpty() ? null : parameter;
        StatusManager.ins().putBoolean("splash_ad_ready", readySplash != null);
    }

    public void showSplash(Activity activity, AdParameter parameter, String source,
            FrameLayout container, SplashCallBack callBack) {
        if (!showAd("splash", activity, parameter, source)) {
            callBack.onAdFailed();
            return;
        }
        container.addView(new View(activity));
        splashContainer = container;
        splashEnd = callBack::onAdClose;
        container.postDelayed(splashEnd, 3000);
    }

    public void showSplashIfReady(Activity activity, FrameLayout container, SplashCallBack callBack) {
        AdParameter parameter = readySplash;
        readySplash = null;
        StatusManager.ins().putBoolean("splash_ad_ready", false);
        if (parameter == null) {
            callBack.onAdFailed();
        } else {
            showSplash(activity, parameter, "", container, callBack);
        }
    }

    public void removeSplashIfReadyCallBack() {
        if (splashContainer != null) {
            splashContainer.removeCallbacks(splashEnd);
        }
    }

    public void hideAd(String kind) {
        Log.i(TAG, kind + " hidden");
    }

    /** Shows an ad of the kind (banner, native, interstitial, full video, reward video). */
    public boolean showAd(String kind, Activity activity, AdParameter parameter, String source) {
        String id = parameter.getId();
        Log.i(TAG, kind + (id.isEmpty() ? " failed: no id" : " shown: " + id) + " " + source);
        return !id.isEmpty();
    }
}
