// Stand-in for the Huawei sign-in activity of the HWMobileSDK module.
package com.ym.sdk.hwad;

import android.app.Activity;

public class LoginActivity extends Activity {
}
