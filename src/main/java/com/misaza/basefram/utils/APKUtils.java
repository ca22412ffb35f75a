/*
 * Lazily created singleton that reads the installed version code of the app's own package from
 * PackageManager.
 */
package com.misaza.basefram.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKUtils {
    private static APKUtils instance;
    private final Context context;

    private APKUtils(Context context) {
        // Keeps the application context, so the singleton never holds on to whatever Activity the
        // first caller passed.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls ignore their argument and return the same
     * instance.
     */
    public static synchronized APKUtils getInstance(Context context) {
        if (instance == null) {
            instance = new APKUtils(context);
        }
        return instance;
    }

    /**
     * 已安装的版本号
     */
    public int getApkVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A result of 0 means the app's own package info could not be found.
            return 0;
        }
    }
}
