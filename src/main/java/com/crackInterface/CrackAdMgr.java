/*
 * Starts the ad plan named by the build params, on whichever activity was most recently created or
 * resumed.
 */
package com.crackInterface;

import com.ym.sdk.YMSDK;
import com.ym.sdk.ymad.control.adControl.AdControlManager;

public class CrackAdMgr {
    public static void loadLib() {
        AdControlManager.init(YMSDK.getInstance().getTopActivity());
    }
}
