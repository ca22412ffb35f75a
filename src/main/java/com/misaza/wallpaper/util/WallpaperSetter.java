/*
 * Sets a WpModel as the wallpaper. setWallpaper is the entry point: a static model (getWpType() 0)
 * on either ROM detected by RomUtil opens that ROM's picker through a file-provider URI; otherwise
 * the target dialog is shown. The dialog's choice reaches dispatchWallpaper through
 * WallpaperChoiceListener and SetWallpaperTask. For type 0, dispatchWallpaper decodes the file and
 * sets it with WallpaperManager. For other types it clears the current wallpaper and starts the
 * live-wallpaper chooser, with pendingModel holding the chosen model.
 */
package com.misaza.wallpaper.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cc.shinichi.wallpaperlib.util.FileUtil;
import cc.shinichi.wallpaperlib.util.RomUtil;

import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.lookup.mvp.view.dialog.WallpaperSelectDialog;
import com.misaza.wallpaper.service.LiveWallpaperService;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WallpaperSetter {

    /**
     * Only setLiveWallpaper writes this, just before starting the chooser. It is a single static
     * field, so it holds the most recent model rather than one per request.
     */
    public static WpModel pendingModel;

    private static void openWallpaperPicker(Context context, String localPath, String provider) throws Exception {
        // A missing context, path or provider returns without doing anything. setWallpaper then
        // shows no dialog either, because only a thrown exception makes it fall back to the
        // dialog.
        if (context == null || TextUtils.isEmpty(localPath) || TextUtils.isEmpty(provider)) {
            return;
        }
        // If building the URI throws, the exception leaves this method, and setWallpaper catches
        // it and shows the target dialog instead.
        Uri uri = FileUtil.getUriWithPath(context, localPath, provider);
        // If neither RomUtil.isHuaweiRom() nor RomUtil.isMiuiRom() holds, this method starts nothing.
        if (RomUtil.isHuaweiRom()) {
            ComponentName comp = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The read grant lets the receiving activity open the provider URI without a file
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("mimeType", "image/*");
            intent.setComponent(comp);
            context.startActivity(intent);
        } else if (RomUtil.isMiuiRom()) {
            ComponentName comp = new ComponentName("com.android.thememanager",
                    "com.android.thememanager.activity.WallpaperDetailActivity");
            Intent intent = new Intent("miui.intent.action.START_WALLPAPER_DETAIL");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("mimeType", "image/*");
            intent.setComponent(comp);
            context.startActivity(intent);
        }
    }

    private static void setLiveWallpaper(Activity activity, WpModel model, int requestCode, int target) {
        int sdkInt = Build.VERSION.SDK_INT;
        Intent intent;
        try {
            try {
                // From P onward WallpaperManager.clear() is used, and before P
                // Activity.clearWallpaper(). An IOException from either is logged, and the chooser
                // still opens.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    WallpaperManager.getInstance(activity).clear();
                } else {
                    activity.clearWallpaper();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // This is stored before the intent is built, so it stays set even if starting the
            // activity later throws into the outer catch.
            pendingModel = model;

            intent = new Intent();
            // Above ICE_CREAM_SANDWICH_MR1, the intent names this app's LiveWallpaperService
            // directly; older versions open the general live-wallpaper chooser instead.
            if (sdkInt > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity.getApplicationContext().getPackageName(), LiveWallpaperService.class.getCanonicalName()));
                intent.setFlags(target);
            } else {
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            // The result comes back to the activity under requestCode. Any exception here is only
            // logged, so SetWallpaperTask sees no failure.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setLockScreenWallpaper(Context ctx, Bitmap bitmap) {
        WallpaperManager wm = WallpaperManager.getInstance(ctx);
        try {
            // setBitmapToLockWallpaper is looked up by reflection at run time. If it is missing or
            // throws, the Throwable is logged and the lock screen stays unchanged.
            Method method = wm.getClass().getMethod("setBitmapToLockWallpaper", Bitmap.class);
            method.invoke(wm, bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void setWallpaperFromModel(Activity activity, WpModel model, int requestCode, int target) {
        Bitmap bitmap = BitmapLoader.loadBitmap(model.getPath());
        // An unreadable or missing file sets nothing and fails the task.
        if (bitmap == null) {
            throw new IllegalStateException("cannot decode " + model.getPath());
        }
        // From N onward, the flag-aware setBitmap is used. Before N, the target switch calls plain
        // setBitmap or the reflective lock-screen method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setWallpaperWithFlags(activity, bitmap, target);
        } else {
            setWallpaperTarget(activity, bitmap, target);
        }

    }

    private static void setHomeScreenWallpaper(Context ctx, Bitmap bitmap) {
        WallpaperManager wm = WallpaperManager.getInstance(ctx);
        try {

            // A failure here is only logged, so SetWallpaperTask still reports success for a
            // home-screen set that failed.
            wm.setBitmap(bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void setWallpaperTarget(Context ctx, Bitmap bitmap, int target) {
        // 0 sets both screens, 1 the home screen, 2 the lock screen. Any other value does nothing.
        switch (target) {
            case 0:
                setHomeScreenWallpaper(ctx, bitmap);
                setLockScreenWallpaper(ctx, bitmap);
                break;
            case WallpaperManager.FLAG_SYSTEM:
                setHomeScreenWallpaper(ctx, bitmap);
                break;
            case WallpaperManager.FLAG_LOCK:
                setLockScreenWallpaper(ctx, bitmap);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static void setWallpaperWithFlags(Context ctx, Bitmap bitmap, int target) {
        WallpaperManager wm = WallpaperManager.getInstance(ctx);
        try {
            // 0 is not a WallpaperManager flag, so both screens are set with two separate calls.
            // Each call passes a null crop hint and allows backup.
            if (target == 0) {
                wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                wm.setBitmap(bitmap, null, true, target);
            }
        } catch (IOException e) {
            // Wrapping the IOException lets it reach SetWallpaperTask's catch, which shows the
            // failure toast.
            throw new IllegalStateException(e);
        }
    }


    /**
     * @param activity    Activity
     * @param model       WpModel
     * @param requestCode 请求码
     */
    public static void setWallpaper(Activity activity, WpModel model, int requestCode) {
        // Only models with getWpType() == 0 may use the system picker. Every other value goes
        // straight to the target dialog.
        if (model.getWpType() == 0) {
            // Only the two ROMs that RomUtil detects get a picker. On any other ROM the dialog is
            // the only route.
            if (RomUtil.isHuaweiRom() || RomUtil.isMiuiRom()) {
                try {
                    openWallpaperPicker(activity, model.getPath(), "com.misaza.wallpaper.provider.StoreFileProvider");
                } catch (Exception e) {
                    e.printStackTrace();
                    showWallpaperTargetDialog(activity, model, requestCode);
                }
            } else {
                showWallpaperTargetDialog(activity, model, requestCode);
            }
        } else {
            // 动态壁纸
            showWallpaperTargetDialog(activity, model, requestCode);
        }
    }


    /**
     * @param activity    Activity
     * @param model       WpModel
     * @param requestCode 请求码
     */
    static void dispatchWallpaper(Activity activity, WpModel model, int requestCode, int target) {
        // getWpType() == 0 takes the bitmap path. Any other value takes the live-wallpaper path.
        if (model.getWpType() == 0) {
            setWallpaperFromModel(activity, model, requestCode, target);
        } else {
            // 动态壁纸
            setLiveWallpaper(activity, model, requestCode, target);
        }
    }

    private static void showWallpaperTargetDialog(Activity activity, WpModel model, int requestCode) {
        String[] arr;
        // Live models (type 1) load the sound options, and other types load the screen options.
        // SetWallpaperTask reads the choice by its index in this array's order.
        if (model.getWpType() == 1) {
            arr = activity.getResources().getStringArray(R.array.mp_dialog_options);
        } else {
            arr = activity.getResources().getStringArray(R.array.wullpaper_dialog_options);
        }
        // The list is built once and passed to both the dialog and WallpaperChoiceListener, so
        // both see the same indexes.
        List<String> choices = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            choices.add(arr[i]);
        }
        WallpaperSelectDialog dialog = new WallpaperSelectDialog(activity, choices);
        dialog.setSelectListener(new WallpaperChoiceListener(activity, choices, model, requestCode));
        dialog.show();

    }
}
