/*
 * Launch screen that shows the health notice layout, fills in publisher and registration lines
 * from SDK parameters when they are set, and then moves on to the game. A main-looper handler
 * posts message 1 after a delay, and handleMessage turns it into startGameActivity. Tapping the
 * age-tips image cancels that message and opens AgeTipsDialog, whose dismissal starts the game
 * instead.
 */
package com.ym.crackgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.crackInterface.CrackAdMgr;
import com.ht.wdss.huawei.R;
import com.ym.sdk.YMSDK;

public class HealthActivity extends Activity implements Handler.Callback{
    private ImageView ageTips;
    private Handler jumpHandler;
    private static final String TAG = "Health";
    /**
     * These three values are read once, when the class loads; an empty string keeps the matching
     * line hidden.
     */
    private static final String SOFT_COMPANY = YMSDK.getParams("softCompany");
    private static final String ONLINE_COMPANY = YMSDK.getParams("onlineCompany");
    private static final String SOFT_REGISTRATION_NUMBER = YMSDK.getParams("softRegistrationNumber");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView; the flags hide the status and
        // navigation bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        overridePendingTransition(0,0);
        setContentView(R.layout.health_activity);
        showAgeTipsContent();
        // Safe to create after showAgeTipsContent, because that only installs a click listener
        // that reads jumpHandler later, when tapped.
        jumpHandler = new Handler(Looper.getMainLooper(), this);
        // Publisher lines appear only when ydk is empty, YK_F or YK_O and softCompany is set; the
        // registration number also needs a ".nearme.gamecenter", ".huawei" or ".honor" package
        // suffix and a non-empty value.
        if ("".equals(YMSDK.ydk) || com.ym.sdk.constant.Constants.YK_F.equals(YMSDK.ydk)
            || com.ym.sdk.constant.Constants.YK_O.equals(YMSDK.ydk)) {
          if (!"".equals(SOFT_COMPANY)) {
            showSoftCompany();
            if (YMSDK.mainappref.getPackageName().endsWith(".nearme.gamecenter") ||
                YMSDK.mainappref.getPackageName().endsWith(".huawei") ||
                YMSDK.mainappref.getPackageName().endsWith(".honor")) {
              if (!"".equals(SOFT_REGISTRATION_NUMBER)) {
                showSoftRegistrationNumber();
              }
            }
          }
        }
        // Example: a package ending in ".honor" waits 5000 ms; every other package waits 4000 ms.
        long jumpDelay = 4000;
        if (YMSDK.mainappref.getPackageName().endsWith(".honor")) {
          jumpDelay = 5000;
        }
        jumpHandler.sendEmptyMessageDelayed(1, jumpDelay);
        CrackAdMgr.loadLib();
    }

    private void showAgeTipsContent(){
        ageTips = findViewById(R.id.age_tips);
        ageTips.setOnClickListener(view -> {
            // Drops the pending auto-jump so the game starts when the dialog is dismissed rather
            // than on the timer.
            jumpHandler.removeMessages(1);
            AgeTipsDialog ageTipsDialog = new AgeTipsDialog(this, com.enptyallot.R.style.dialog);
            ageTipsDialog.showAgeTips();
            ageTipsDialog.setOnDismissListener(dialogInterface -> startGameActivity());
        });
    }

    private void showSoftCompany() {
      TextView softTv = findViewById(R.id.health_soft_tv);
      softTv.setText(getString(R.string.soft_string, SOFT_COMPANY));
      // This test matches ".nearme.gamecenter" anywhere in the package name, while onCreate
      // requires it as a suffix; other packages show SOFT_COMPANY on both lines.
      if (YMSDK.mainappref.getPackageName().contains(".nearme.gamecenter") ||
          YMSDK.mainappref.getPackageName().endsWith(".huawei") ||
          YMSDK.mainappref.getPackageName().endsWith(".honor")) {
        TextView companyTv = findViewById(R.id.health_company_tv);
        companyTv.setText(getString(R.string.company_string, ONLINE_COMPANY));
      } else {
        TextView companyTv = findViewById(R.id.health_company_tv);
        companyTv.setText(getString(R.string.company_string, SOFT_COMPANY));
      }
      View softLinear = findViewById(R.id.soft_company_linearLayout);
      softLinear.setVisibility(View.VISIBLE);
    }

    private void showSoftRegistrationNumber() {
      TextView softRegistrationNumberTv = findViewById(R.id.soft_registration_number);
      softRegistrationNumberTv.setText(getString(R.string.soft_registration_number_string,
          SOFT_REGISTRATION_NUMBER));
      softRegistrationNumberTv.setVisibility(View.VISIBLE);
    }

  private void startGameActivity() {
        try {
          // Variants whose name contains "hw" open a login activity looked up by class name unless
          // ydk is YK_N; every other case opens UnityPlayerActivity. Both branches finish this
          // screen.
          if (YMSDK.getParams("variantName").contains("hw")
              && !com.ym.sdk.constant.Constants.YK_N.equals(YMSDK.ydk)) {
            Class loginActivityClass = Class.forName("com.ym.sdk.hwad.LoginActivity");
            startActivity(new Intent(this, loginActivityClass));
            finish();
          } else {
            startActivity(new Intent(this, UnityPlayerActivity.class));
            finish();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                startGameActivity();
                break;
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending jump so a destroyed screen does not start the game.
        jumpHandler.removeCallbacksAndMessages(null);
    }
}
