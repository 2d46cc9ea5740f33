/*
 * Robolectric tests of the launch screen, HealthActivity: its text lines, its timed hand-off to
 * the game, the age-tips dialog and the hw variant's route to login. Time passes only by idling
 * the main looper. Activity launches are read back in order from the shadow application.
 */
package com.ym.crackgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ht.wdss.huawei.R;
import com.ym.sdk.TestParams;
import com.ym.sdk.hwad.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's start: the launcher shows the health screen, then opens the game after 4 s. */
    @Test
    public void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to HealthActivity.
        assertEquals(HealthActivity.class.getName(), launch.getComponent().getClassName());
        Activity health = Robolectric.buildActivity(HealthActivity.class, launch).setup().get();
        // text returns "" for a hidden view, so a hidden line would show up as an empty line and
        // fail the comparison.
        String screen = String.join("\n", text(health, R.id.health_soft_tv),
                text(health, R.id.health_company_tv), text(health, R.id.soft_registration_number));
        System.out.println("Health screen:\n" + screen);
        assertEquals("著作权人：HT Soft (sample)\n出版单位：HT Online (sample)\n"
                + "登记号：2024SR0000000 (sample)", screen);
        // Nothing has started after 3500 ms, and the game starts in the next 500 ms. This pins the
        // delay from both sides.
        idle(3500);
        assertNull(nextActivity());
        idle(500);
        String next = nextActivity();
        System.out.println("Next activity: " + next);
        assertEquals(UnityPlayerActivity.class.getName(), next);
        assertTrue(health.isFinishing());
    }

    @Test
    public void ageTipsIconStopsTimerAndItsDialogOpensTheGameWhenClosed() {
        Activity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        health.findViewById(R.id.age_tips).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(health.getString(R.string.age_tips_content),
                ((TextView) dialog.findViewById(R.id.tv_age_tips_content)).getText().toString());
        // Opening the dialog must cancel the timer: no activity starts even 5000 ms later.
        idle(5000);
        assertNull(nextActivity());

        View title = dialog.findViewById(R.id.age_tips_tv);
        // Four clicks give no toast. The fifth triggers CitHelper's every-fifth rule, and the
        // expected text ends with an empty ydk.
        for (int i = 0; i < 4; i++) {
            title.performClick();
        }
        assertNull(ShadowToast.getLatestToast());
        title.performClick();
        assertEquals("com.ht.wdss.huawei\nhuawei\n", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.close_age_tips).performClick();
        // Idling for zero ms runs whatever closing the dialog posted, without moving the clock.
        idle(0);
        assertEquals(UnityPlayerActivity.class.getName(), nextActivity());
    }

    @Test
    public void hwVariantOpensHuaweiLogin() {
        // Changing variantName after start sends the hand-off to the Huawei login activity instead
        // of the game.
        TestParams.set("variantName", "hw_release");
        Robolectric.buildActivity(HealthActivity.class).setup();
        idle(4000);
        assertEquals(LoginActivity.class.getName(), nextActivity());
    }

    private String nextActivity() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view.isShown() ? view.getText().toString() : "";
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
