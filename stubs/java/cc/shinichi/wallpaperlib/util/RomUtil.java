/*
 * Stand-in for SetWallpaper (cc.shinichi.wallpaperlib, JitPack only): tells Huawei (EMUI) and
 * Xiaomi (MIUI) systems by their version system properties.
 */
package cc.shinichi.wallpaperlib.util;

import android.text.TextUtils;

public class RomUtil {

    public static boolean isHuaweiRom() {
        return !TextUtils.isEmpty(getProperty("ro.build.version.emui"));
    }

    public static boolean isMiuiRom() {
        return !TextUtils.isEmpty(getProperty("ro.miui.ui.version.name"));
    }

    private static String getProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
