/*
 * Contract for one ad plan: set up the ad SDK, show or hide an ad for a tag and position id, show
 * a splash, and report whether timed ads should run.
 */
package com.ym.sdk.ymad.control.adControl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xm.cmycontrol.callback.SplashCallBack;

public interface AdControl {
    void initAd(Activity activity);

    void showAd(Activity activity, String adTag, String adPosID);

    void showSplashAd(Activity activity, FrameLayout container, SplashCallBack callBack);

    boolean isShowTimeAd();
}
