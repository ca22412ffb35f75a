/*
 * Keeps one app-wide manager that maps video addresses to files in the app's storage and fetches
 * missing files in the background. getPlayUrl returns the local path once a file exists. Otherwise
 * it returns the address itself and starts a download, and the downloading set stops a second
 * thread for the same address.
 */
package com.misaza.wallpaper.util.file;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * 壁纸文件：视频按 videoKey（视频地址）缓存到本地
 */
public class WallpaperFileManager {
    private static WallpaperFileManager instance;
    private final Context context;
    private final File videoDir;
    private final File wallpaperDir;
    private final Set<String> downloading = new HashSet<>();

    private WallpaperFileManager(Context context) {
        this.context = context.getApplicationContext();
        // External app storage can be unavailable and return null, so internal storage is used
        // instead.
        File root = context.getApplicationContext().getExternalFilesDir(null);
        if (root == null) {
            root = context.getApplicationContext().getFilesDir();
        }
        videoDir = new File(root, "video");
        wallpaperDir = new File(root, "wallpaper");
        videoDir.mkdirs();
        wallpaperDir.mkdirs();
    }

    public static synchronized WallpaperFileManager getInstance(Context context) {
        // The instance holds the application context and is rebuilt only when a different
        // application context is passed.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WallpaperFileManager(context);
        }
        return instance;
    }

    /**
     * 视频的本地缓存文件，下载完成后才存在
     */
    public File getVideoFile(String videoKey) {
        return new File(videoDir, String.valueOf(videoKey).replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /**
     * 播放地址：已缓存时为本地文件，否则播放网络地址并在后台缓存
     */
    public String getPlayUrl(String videoKey) {
        File file = getVideoFile(videoKey);
        if (file.exists()) {
            return file.getPath();
        }
        download(videoKey, file);
        return videoKey;
    }

    public File getWallpaperDir() {
        return wallpaperDir;
    }

    private void download(String videoKey, File file) {
        synchronized (downloading) {
            // add returns false when the key is already present, so a second request while a
            // download runs returns at once.
            if (!downloading.add(videoKey)) {
                return;
            }
        }
        new Thread(() -> {
            // Writing to a separate .part file keeps getVideoFile from existing until the rename.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = new URL(videoKey).openStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (part.length() > 0) {
                part.renameTo(file);
            }
            // Removing the key lets a later call try again if no file was produced.
            synchronized (downloading) {
                downloading.remove(videoKey);
            }
        }).start();
    }
}
