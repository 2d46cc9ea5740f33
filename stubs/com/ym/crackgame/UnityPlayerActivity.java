// Stand-in for the Unity game's activity.
package com.ym.crackgame;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
