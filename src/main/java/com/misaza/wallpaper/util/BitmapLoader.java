/*
 * Decodes an image file at a path into a Bitmap and returns null rather than throwing. loadBitmap
 * rejects blank paths, openStream opens the file, and decodeStream decodes it with the shared
 * ARGB_8888 options and then closes the stream. Callers such as WallpaperSetter treat a null
 * result as a failed decode.
 */
package com.misaza.wallpaper.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * Every decode shares this object. Only the static block sets it, so all bitmaps use 32-bit
     * ARGB_8888 pixels.
     */
    private static final BitmapFactory.Options DECODE_OPTIONS = new BitmapFactory.Options();

    static {
        DECODE_OPTIONS.inPurgeable = true;
        DECODE_OPTIONS.inInputShareable = true;
        DECODE_OPTIONS.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }


    private static Bitmap decodeStream(InputStream is, BitmapFactory.Options options) {
        if (is == null) {
            return null;
        }
        Bitmap result;
        try {
            result = BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {
            result = null;
        } catch (OutOfMemoryError e) {
            try {
                result = BitmapFactory.decodeStream(is, null, options);
            } catch (Throwable e2) {
                result = null;
            }
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }

    public static Bitmap loadBitmap(String path) {
        // A path of only spaces, such as "  ", trims to length 0 and returns null before any file
        // is touched.
        if (path == null || path.trim().length() < 1) {
            return null;
        }
        return decodeStream(openStream(new File(path)), DECODE_OPTIONS);
    }

    private static InputStream openStream(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        InputStream stream;
        try {
            stream = new FileInputStream(file);
        } catch (Exception e) {
            stream = null;
        } catch (OutOfMemoryError e) {
            try {
                stream = new FileInputStream(file);
            } catch (Throwable e2) {
                stream = null;
            }
        }
        return stream;
    }
}
