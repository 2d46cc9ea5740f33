/*
 * Singleton that forwards splash requests to CMYSDK.INSTANCE. The four-argument showSplash adds an
 * empty source. showSplashIfReady and removeSplashIfReadyCallBack take no ad parameter and act on
 * the splash state the SDK already holds.
 */
package com.ym.sdk.ymad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xm.cmycontrol.AdParameter;
import com.xm.cmycontrol.CMYSDK;
import com.xm.cmycontrol.callback.SplashCallBack;

public class CMY {
    private static final CMY INSTANCE = new CMY();

    public static CMY getInstance() {
        return INSTANCE;
    }

    public void showSplash(Activity activity, AdParameter parameter, FrameLayout container,
            SplashCallBack callBack) {
        // An empty source is the default when the caller passes none.
        showSplash(activity, parameter, "", container, callBack);
    }

    public void showSplash(Activity activity, AdParameter parameter, String source,
            FrameLayout container, SplashCallBack callBack) {
        CMYSDK.INSTANCE.showSplash(activity, parameter, source, container, callBack);
    }

    public void showSplashIfReady(Activity activity, FrameLayout container,
            SplashCallBack callBack) {
        CMYSDK.INSTANCE.showSplashIfReady(activity, container, callBack);
    }

    public void removeSplashIfReadyCallBack() {
        CMYSDK.INSTANCE.removeSplashIfReadyCallBack();
    }
}
