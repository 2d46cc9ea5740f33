/*
 * Process-wide map of named boolean flags, in which a key that was never set reads as false. It
 * uses a plain HashMap with no locking, so callers share one map.
 */
package com.ym.sdk.utils;

import java.util.HashMap;
import java.util.Map;

public class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    private final Map<String, Boolean> status = new HashMap<>();

    public static StatusManager ins() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(status.get(key));
    }

    public void putBoolean(String key, boolean value) {
        status.put(key, value);
    }
}
