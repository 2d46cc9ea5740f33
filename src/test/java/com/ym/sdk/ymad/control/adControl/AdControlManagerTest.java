/*
 * Robolectric tests that start the game activity under a chosen adControlType, then start the ad
 * plan through CrackAdMgr.loadLib. They check each outcome by its log lines under the Unity and
 * CMYSDK tags. Ad ids are assigned directly on the ymad Constants fields, because those fields
 * were read from params when the class loaded.
 */
package com.ym.sdk.ymad.control.adControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ym.sdk.ymad.utils.Constants.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.crackInterface.CrackAdMgr;
import com.ym.crackgame.UnityPlayerActivity;
import com.ym.sdk.SplashAdActivity;
import com.ym.sdk.TestParams;
import com.ym.sdk.YMSDK;
import com.ym.sdk.constant.Constants;
import com.ym.sdk.hwad.LoginActivity;
import com.ym.sdk.ymad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdControlManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<UnityPlayerActivity> startGame(String adControlType) {
        // Must be set before loadLib, because init reads adControlType only once. The game is set
        // up first so that it becomes the top activity the plan uses.
        TestParams.set("adControlType", adControlType);
        ActivityController<UnityPlayerActivity> game =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        CrackAdMgr.loadLib();
        return game;
    }

    @Test
    public void plan103DispatchesTagsToTheirAds() {
        // The reward needs a video id to report 10, and the banner needs its own id.
        HUAWEI_VIDEO_ID = "video";
        HUAWEI_BANNER_ID = "banner";
        startGame("103");
        AdControlManager.showAd(Constants.PTR, "pos1");
        assertTrue(logged("Unity", "YMSDK.onResult(10|pos1)"));
        AdControlManager.showAd(Constants.PTSB, "pos2");
        assertTrue(logged("CMYSDK", "banner shown: banner ARH"));
    }

    @Test
    public void rewardWithoutVideoIdTellsThePlayerAndTheGame() {
        // With an empty video id, both plans must toast the no-ad tip and report 11, using the
        // type as the position.
        HUAWEI_VIDEO_ID = "";
        for (String type : new String[] {"99", "404"}) {
            // Reset so that the second pass cannot succeed on the first pass's toast.
            ShadowToast.reset();
            startGame(type);
            AdControlManager.showAd(Constants.PTR, type);
            assertEquals(app.getString(R.string.no_ad_tips), ShadowToast.getTextOfLatestToast());
            assertTrue(logged("Unity", "YMSDK.onResult(11|" + type + ")"));
        }
    }

    @Test
    public void plan404ShowsRewardInTheKeptActivity() {
        HUAWEI_VIDEO_ID = "video";
        startGame("404");
        AdControlManager.showAd(Constants.PTR, "pos");
        assertTrue(logged("Unity", "YMSDK.onResult(10|pos)"));
    }

    @Test
    public void plan99ShowsInterstitialEveryTimeAdInterval() {
        HUAWEI_FULL_VIDEO_ID = "full";
        // One interstitial every 30 seconds, so each 30 s idle must add exactly one shown line.
        TestParams.set("timeAdInterval", "30");
        startGame("99");
        idle(30_000);
        assertEquals(1, count("CMYSDK", "interstitial shown: full"));
        idle(30_000);
        assertEquals(2, count("CMYSDK", "interstitial shown: full"));
    }

    @Test
    public void plan99ShowsRebackSplashWhenTheGameComesBack() {
        // Sets the conditions under which plan 99 is expected to show a splash when the game
        // returns.
        YMSDK.ydk = Constants.YK_N;
        TestParams.set("showRebackSplashAd", "1");
        HUAWEI_SPLASH_ID = "splash";
        ActivityController<UnityPlayerActivity> game = startGame("99");
        game.pause().stop();
        game.restart().resume();
        // The splash must start exactly 200 ms after the return: nothing at 199 ms, the activity
        // at 200 ms.
        idle(199);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1);
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), splashIntent.getComponent().getClassName());

        ActivityController<SplashAdActivity> splash =
                Robolectric.buildActivity(SplashAdActivity.class, splashIntent).setup();
        assertTrue(logged("CMYSDK", "splash shown: splash"));
        // After 3000 ms the splash closes and SplashAdActivity must be finishing.
        idle(3000);
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();

        // The app goes to the background with another activity last and comes back to that
        // activity, not the game; no splash may start.
        ActivityController<LoginActivity> other = Robolectric.buildActivity(LoginActivity.class).setup();
        other.pause().stop();
        game.pause().stop();
        other.restart();
        idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Matches by prefix, so any trailing source text in the log line is ignored.
     */
    private static boolean logged(String tag, String msg) {
        return count(tag, msg) > 0;
    }

    private static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(msg)).count();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
