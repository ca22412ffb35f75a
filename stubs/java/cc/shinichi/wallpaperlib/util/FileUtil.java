/*
 * Stand-in for SetWallpaper (cc.shinichi.wallpaperlib, JitPack only): the Uri of a local file for
 * another app, through the app's FileProvider from Android 7.0.
 */
package cc.shinichi.wallpaperlib.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtil {

    public static Uri getUriWithPath(Context context, String path, String authority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, new File(path));
        }
        return Uri.fromFile(new File(path));
    }
}
