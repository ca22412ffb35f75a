/*
 * Ignores fast repeat clicks by keeping the last accepted view and its time in static fields that
 * all callers share.
 */
package com.misaza.basefram.utils;

import android.view.View;

public class ViewClikUtil {
    private static final long INTERVAL = 500;
    private static View lastView;
    private static long lastTime;

    /**
     * 同一个控件 500ms 内的重复点击不响应
     */
    public static boolean getFirstClick(View view) {
        long now = System.currentTimeMillis();
        // Blocked clicks do not update lastTime. Example: same view at 1000, 1300 and 1550 ms
        // gives true, false, true. A different view always passes and becomes the new last view.
        if (view == lastView && now - lastTime < INTERVAL) {
            return false;
        }
        lastView = view;
        lastTime = now;
        return true;
    }
}
