/*
 * Ad plan base that implements AdControl by mapping each ad tag to a CMYSDK show or hide call.
 * Subclasses supply a fresh parameter for each ad kind. initAd uses the app id that Constants read
 * from params when that class loaded. Only reward videos report back to the game; the other kinds
 * only show or hide.
 */
package com.ym.sdk.ymad.control.adControl;

import android.app.Activity;

import com.xm.cmycontrol.AdParameter;
import com.xm.cmycontrol.CMYSDK;
import com.ym.sdk.YMSDK;
import com.ym.sdk.constant.Constants;

public abstract class BasePlayAllAdControl implements AdControl {

    protected abstract AdParameter initSplashParameter();

    protected abstract AdParameter initBannerParameter();

    protected abstract AdParameter initNativeParameter();

    protected abstract AdParameter initFullParameter();

    protected abstract AdParameter initRewardParameter();

    @Override
    public void initAd(Activity activity) {
        CMYSDK.INSTANCE.init(activity, com.ym.sdk.ymad.utils.Constants.HUAWEI_APP_ID);
    }

    @Override
    public void showAd(Activity activity, String adTag, String adPosID) {
        // Tags that are not listed, such as ARH, do nothing. A null tag throws
        // NullPointerException from the string switch. Paired tags share a branch; for example,
        // PTSB and PTBS both show the banner.
        switch (adTag) {
            case Constants.PTF:
                showSceneVideo(activity, adPosID, "");
                break;
            case Constants.PTR:
                showRewardVideo(activity, adPosID, "");
                break;
            case Constants.PTCP:
                showCPAD(activity, adPosID, "");
                break;
            case Constants.PTNS:
                showNativeAd(activity, adPosID, "");
                break;
            case Constants.PTNE:
                hideNativeAd();
                break;
            case Constants.PTSB:
            case Constants.PTBS:
                showBanner(activity, adPosID, "");
                break;
            case Constants.PTHB:
            case Constants.PTBE:
                hideBanner();
                break;
            case Constants.APTNS:
            case Constants.APTNM:
            case Constants.APTNL:
                showNativeMultiSize(activity, adTag, adPosID);
                break;
            case Constants.APTNSE:
            case Constants.APTNME:
            case Constants.APTNLE:
                hideNativeMultiSize(adTag, adPosID);
                break;
        }
    }

    protected void showSceneVideo(Activity activity, String adPosID, String source) {
        CMYSDK.INSTANCE.showAd("full video", activity, initFullParameter(), source);
    }

    protected void showRewardVideo(Activity activity, String adPosID, String source) {
        // Sends 10 if the SDK reports the video shown and 11 otherwise; for example, PTR with pos1
        // sends 10|pos1 to Unity.
        boolean shown = CMYSDK.INSTANCE.showAd("reward video", activity, initRewardParameter(),
                source);
        YMSDK.getInstance().onResult(shown ? 10 : 11, adPosID);
    }

    /**
     * Shown as an interstitial but built from initFullParameter, so it depends on the full-video
     * id rather than a separate one.
     */
    protected void showCPAD(Activity activity, String adPosID, String source) {
        CMYSDK.INSTANCE.showAd("interstitial", activity, initFullParameter(), source);
    }

    protected void showNativeAd(Activity activity, String adPosID, String source) {
        CMYSDK.INSTANCE.showAd("native", activity, initNativeParameter(), source);
    }

    protected void hideNativeAd() {
        CMYSDK.INSTANCE.hideAd("native");
    }

    protected void showBanner(Activity activity, String adPosID, String source) {
        CMYSDK.INSTANCE.showAd("banner", activity, initBannerParameter(), source);
    }

    protected void hideBanner() {
        CMYSDK.INSTANCE.hideAd("banner");
    }

    /**
     * The size tag, such as APTNM, is passed as the source. All three sizes share the native
     * parameter and hide through the same single native hide.
     */
    protected void showNativeMultiSize(Activity activity, String adTag, String adPosID) {
        CMYSDK.INSTANCE.showAd("native", activity, initNativeParameter(), adTag);
    }

    protected void hideNativeMultiSize(String adTag, String adPosID) {
        CMYSDK.INSTANCE.hideAd("native");
    }
}
