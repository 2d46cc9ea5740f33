package com.ym.sdk;

/** Sets a build param after the app has started, as another build's params file would. */
public final class TestParams {
    /**
     * Sits in com.ym.sdk to reach the package-private params. It does not update ydk, which init
     * copied once.
     */
    public static void set(String key, String value) {
        YMSDK.params.setProperty(key, value);
    }
}
