/*
 * Counts clicks and, on every fifth one, shows a long toast with three lines: the package name,
 * the variantName param and ydk.
 */
package com.ym.cit;

import android.widget.Toast;

import com.ym.sdk.YMSDK;

public class CitHelper {
    private int clicks;

    public void clickOnce() {
        if (++clicks % 5 == 0) {
            Toast.makeText(YMSDK.mainappref, YMSDK.mainappref.getPackageName() + "\n"
                    + YMSDK.getParams("variantName") + "\n" + YMSDK.ydk, Toast.LENGTH_LONG).show();
        }
    }
}
