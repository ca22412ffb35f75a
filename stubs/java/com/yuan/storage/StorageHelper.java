/*
 * Stand-in for com.yuan.storage (no public library found): keeps values by key for the running
 * app, as the configuration store the ad code reads.
 */
package com.yuan.storage;

import java.util.HashMap;
import java.util.Map;

public final class StorageHelper {
    private static final Map<String, Object> VALUES = new HashMap<>();

    private StorageHelper() {
    }

    public static synchronized void put(String key, Object value) {
        if (value == null) {
            VALUES.remove(key);
        } else {
            VALUES.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = VALUES.get(key);
        return type.isInstance(value) ? (T) value : defaultValue;
    }
}
