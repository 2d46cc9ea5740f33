/*
 * Shows a non-cancelable dialog with age-guidance text, taken from the SDK parameter
 * "ageTipsContent" when it is non-empty and otherwise from a string resource. Clicking the close
 * view dismisses it, and taps on age_tips_tv go to a CitHelper.
 */
package com.ym.crackgame;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ht.wdss.huawei.R;
import com.ym.cit.CitHelper;
import com.ym.sdk.YMSDK;

public class AgeTipsDialog extends Dialog {

  private TextView closeAgeTips;
  /**
   * Created on the first tap of age_tips_tv and reused for every later tap.
   */
  private CitHelper citHelper;

  public AgeTipsDialog(Context context) {
    super(context);
  }

  public AgeTipsDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.age_tips_layout);
    // Back presses and outside touches cannot close it, so the close view's click is what triggers
    // any dismiss listener the caller sets.
    setCancelable(false);
    closeAgeTips = findViewById(R.id.close_age_tips);
    closeAgeTips.setOnClickListener(view -> dismiss());
    findViewById(R.id.age_tips_tv).setOnClickListener(view -> {
      if (citHelper == null) {
        citHelper = new CitHelper();
      }
      citHelper.clickOnce();
    });
    initTipsContent();
  }

  private void initTipsContent() {
    String ageTipsContent = YMSDK.getParams("ageTipsContent");
    TextView ageTipsTv = findViewById(R.id.tv_age_tips_content);
    if (!TextUtils.isEmpty(ageTipsContent)) {
      ageTipsTv.setText(ageTipsContent);
    } else {
      ageTipsTv.setText(R.string.age_tips_content);
    }
  }

  void showAgeTips() {
    if (!isShowing()) {
      super.show();
    }
  }
}
