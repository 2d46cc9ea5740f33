/*
 * Full-screen activity that shows a splash ad in a bare FrameLayout and finishes as soon as the ad
 * closes or fails. The activity passes itself as the ad's callback, so both outcomes end here and
 * nothing is left behind it.
 */
package com.ym.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xm.cmycontrol.callback.SplashCallBack;
import com.ym.sdk.ymad.control.adControl.AdControlManager;
import com.ym.sdk.ymad.utils.Constants;

public class SplashAdActivity extends Activity implements SplashCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // SPLASH_AD_SPOT starts as "". This branch runs only after it is set to splash_ad_spot,
        // and it then shows the splash the ad plan already holds.
        if ("splash_ad_spot".equals(Constants.SPLASH_AD_SPOT)) {
            AdControlManager.showSplashAdIfReady(this, container, this);
        } else {
            AdControlManager.showSplashAd(this, container, this);
        }
    }

    @Override
    public void onAdClose() {
        finish();
    }

    @Override
    public void onAdFailed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unhooks the 99 plan's ready-splash callback before teardown, so a pending close cannot
        // reach a destroyed activity. Other plans do nothing here.
        AdControlManager.removeSplashAdIfReadyCallBack();
        super.onDestroy();
    }
}
