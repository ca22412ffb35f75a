/*
 * Writes a bitmap as JPEG at quality 100 to the given path, creating missing parent directories
 * first.
 */
package com.misaza.baseproject.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * 图片以 JPEG 写到 path（没有的父目录会创建），返回该文件
     */
    public static File dealPhoto(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // On an IOException the stack trace is printed and the File is still returned, so the file
        // may be missing or partly written.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
