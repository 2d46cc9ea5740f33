// Stand-in for the CMY ad mediation SDK's splash callback.
package com.xm.cmycontrol.callback;

public interface SplashCallBack {
    void onAdClose();

    void onAdFailed();
}
