/*
 * Applies a WpModel as the device wallpaper. setWallpaperWith picks a path by wpType: 0 loads the
 * image file and writes it through WallpaperManager, choosing home screen, lock screen or both
 * from type. Any other value stores the model in the shared currentWpModel field and starts the
 * system live wallpaper screen for the app's LiveWallpaperService, whose result arrives under
 * requestCode. Failures are printed and swallowed, so callers get no signal that nothing changed.
 */
package com.misaza.wallpaper.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.service.LiveWallpaperService;
import com.misaza.wallpaper.util.BitmapLoader;

import java.io.IOException;
import java.lang.reflect.Method;

public class SetWallpaperUtil {

    /**
     * 设置静态壁纸
     */
    public static final int WALLPAPER_STATIC = 0;
    /**
     * 设置动态壁纸
     */
    public static final int WALLPAPER_DYNAMIC = 1;

    /**
     * 设置3D壁纸
     */
    public static final int WALLPAPER_3D = 2;

    /**
     * Public and static, so the last model sent down the live wallpaper path stays readable
     * anywhere in the process until the next such call overwrites it.
     */
    public static WpModel currentWpModel;

    public static void setWallpaperWith(Activity activity, WpModel wpModel, int requestCode, int type) {
        if (wpModel.getWpType() == 0) {
            setStaticWallpaper(activity, wpModel, requestCode, type);
        } else {
            setLiveWallpaper(activity, wpModel, requestCode, type);
        }
    }

    //静态壁纸设置
    private static void setStaticWallpaper(Activity activity, WpModel wpModel, int requestCode, int type) {
        Bitmap bitmap = BitmapLoader.loadBitmap(wpModel.getPath());
        // If the loader returns null, the method returns without changing the wallpaper.
        if (bitmap != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setStaticWallpaperWith24(activity, bitmap, type);
            } else {
                setStaticWallpaperWith(activity, bitmap, type);
            }
        }
    }

    private static void setStaticWallpaperWith24(Context context, Bitmap bitmap, int type) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // The type values line up with WallpaperManager's which-flags: 1 is FLAG_SYSTEM and 2
            // is FLAG_LOCK, so WALLPAPER_DYNAMIC sets only the home screen and WALLPAPER_3D only
            // the lock screen. 0 is not a valid flag, so it is expanded into two calls covering
            // both.
            if (type == WALLPAPER_STATIC) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                wallpaperManager.setBitmap(bitmap, null, true, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void setStaticWallpaperWith(Context context, Bitmap bitmap, int type) {
        // Mirrors the API 24 mapping for older releases: 0 writes both screens, 1 the home screen
        // and 2 the lock screen; any other type does nothing.
        switch (type) {
            case WALLPAPER_STATIC:
                setStaticWallpaperWith(context, bitmap);
                setStaticLockWallpaperWith(context, bitmap);
                break;
            case WALLPAPER_DYNAMIC:
                setStaticWallpaperWith(context, bitmap);
                break;
            case WALLPAPER_3D:
                setStaticLockWallpaperWith(context, bitmap);
                break;
        }
    }

    private static void setStaticWallpaperWith(Context context, Bitmap bitmap) {
        WallpaperManager mWallManager = WallpaperManager.getInstance(context);
        try {
            mWallManager.setBitmap(bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void setStaticLockWallpaperWith(Context context, Bitmap bitmap) {
        WallpaperManager mWallManager = WallpaperManager.getInstance(context);
        try {
            //此类中包含隐藏函数，直接调用会报错，需要使用反射
            Class clazz = mWallManager.getClass();
            //得到隐藏方法setBitmapToLockWallpaper
            Method setWallPaperMethod = clazz.getMethod("setBitmapToLockWallpaper", Bitmap.class);
            //执行隐藏函数setBitmapToLockWallpaper
            setWallPaperMethod.invoke(mWallManager, bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //动态壁纸设置
    private static void setLiveWallpaper(Activity activity, WpModel wpModel, int requestCode, int type) {
        try {
            currentWpModel = wpModel;
            Intent intent = new Intent();
            // From API 16 the system screen opens with this app's service already selected; on
            // older releases only the generic chooser is shown, so the user picks the service by
            // hand.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity
                        .getApplicationContext().getPackageName(), LiveWallpaperService.class.getCanonicalName()));
                intent.setFlags(type);
            } else {
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
