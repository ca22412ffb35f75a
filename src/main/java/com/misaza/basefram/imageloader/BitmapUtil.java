/*
 * Holds size limits for bitmaps and a static set of RGB_565 decode options, and renders a laid-out
 * View into a new bitmap.
 */
package com.misaza.basefram.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap大小不超过限制的辅助类
 *
 */
public class BitmapUtil {
    /**
     * 宽度超过960时, 限制图片宽度为960.
     */
    public static final int SCREEN_MAX_WIDTH = 960;
    /**
     * 高度超过1280时, 限制图片高度为1280.
     */
    public static final int SCREEN_MAX_HEIGHT = 1280;
    /**
     * 生成缩略图时, 将图片宽度限制在360.
     */
    public static final int THUMB_MAX_WIDTH = 360;
    /**
     * 生成缩略图时, 将图片高度限制在480.
     */
    public static final int THUMB_MAX_HEIGHT = 480;
    /**
     * RGB_565 uses two bytes per pixel instead of the four used by ARGB_8888, which halves decoded
     * memory. The static block below fills these options once, when the class loads.
     */
    private static final BitmapFactory.Options DEFAULT_OPTIONS = new BitmapFactory.Options();
    /**
     * 大小超过5M时, 再进行压缩.
     */
    public static final int RAW_MAX_KBSIZE = 5120;

    // 默认解码参数
    static {
        // 以下两个选项避免OOM
        DEFAULT_OPTIONS.inPurgeable = true;
        DEFAULT_OPTIONS.inInputShareable = true;
        DEFAULT_OPTIONS.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    public static Bitmap createBitmapBy(View view) {
        Bitmap bitmap = null;

        try {
            // The bitmap takes the view's current size. A view with zero width or height makes
            // Bitmap.createBitmap throw IllegalArgumentException, which is not caught here. At
            // four bytes per pixel, a 1080 by 1920 view needs 8,294,400 bytes.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            cal(bitmap, view);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private static void cal(Bitmap bitmap, View view) {
    }
}
