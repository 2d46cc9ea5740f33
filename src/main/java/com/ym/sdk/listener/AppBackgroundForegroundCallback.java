/*
 * YMSDK calls this listener when the first activity starts and when the last one stops.
 */
package com.ym.sdk.listener;

public interface AppBackgroundForegroundCallback {
    void onAppForegrounded();

    void onAppBackgrounded();
}
