/*
 * Copies a wallpaper into a public album folder and asks the media scanner to index it. The target
 * folder decides the source: the movies folder means a cached video file, and any other folder
 * means an image fetched through Glide.
 */
package com.misaza.wallpaper.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.misaza.wallpaper.util.file.WallpaperFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 保存到相册：视频复制已下载的文件，图片按地址下载；失败时抛出异常
 */
public class WallpaperSaver {
    public static WallpaperSaver instance = new WallpaperSaver();

    public File getVideoDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "wallpaper");
    }

    public File getImageDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper");
    }

    /**
     * @param source 视频为 videoKey，图片为图片地址；运行在 io 线程
     */
    public void saveToAlbum(Context context, String source, File dir) throws Exception {
        File file;
        // The branch depends on which folder is passed, so callers must pass getVideoDir() itself
        // for videos; a video not yet cached has no file, and opening it throws.
        if (dir.equals(getVideoDir())) {
            file = WallpaperFileManager.getInstance(context).getVideoFile(source);
        } else {
            // Blocks until Glide finishes, which is why this runs off the main thread.
            file = Glide.with(context).asFile().load(source).submit().get();
        }
        dir.mkdirs();
        // The saved name is the last path segment of the source, e.g. .../a/b.jpg is saved as
        // b.jpg.
        File target = new File(dir, Uri.parse(source).getLastPathSegment());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
    }
}
