/*
 * Runs a task on the main thread after a delay, creating a new main-looper Handler on each call.
 */
package com.ym.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class YMThreadUtils {
    public static void runOnMainHandlerDelay(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
