/*
 * Plays a looping video as the live wallpaper. When an engine's surface is created, it saves the
 * path and voice flag of WallpaperSetter.pendingModel to the live_wallpaper prefs. It then reads
 * those prefs back to set up a MediaPlayer on the surface. Visibility changes start and pause
 * playback, and destroying the surface releases the player.
 */
package com.misaza.wallpaper.service;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.util.WallpaperSetter;

/**
 * 动态壁纸：循环播放 WallpaperSetter.pendingModel 的视频文件
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        /**
         * This is null when no path is saved, when preparation failed or after the surface is
         * gone, so every callback checks it first.
         */
        private MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // pendingModel is lost when the process restarts, so the last one is kept in the prefs.
            SharedPreferences sp = getSharedPreferences("live_wallpaper", MODE_PRIVATE);
            WpModel model = WallpaperSetter.pendingModel;
            if (model != null) {
                // Saving before reading lets a newly pending model win; when none is pending, the
                // last saved path and voice flag are reused.
                sp.edit().putString("path", model.getPath()).putInt("voice", model.getVoice()).apply();
            }
            String path = sp.getString("path", null);
            if (path == null) {
                // With no pending model and nothing saved, no player is created and every later
                // callback returns early.
                return;
            }
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            try {
                player.setDataSource(path);
                player.setLooping(true);
                // A saved voice value of 1 mutes the video; 0, which is also the default when the
                // key is absent, leaves the volume as it is.
                if (sp.getInt("voice", 0) == 1) {
                    player.setVolume(0, 0);
                }
                // prepare() blocks until the player is ready, so a later onVisibilityChanged can
                // call start() right away.
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                // After any failure the partly set-up player is released and cleared, so the
                // visibility and destroy callbacks skip it.
                player.release();
                player = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) {
                return;
            }
            if (visible) {
                // After a pause, start() resumes from the paused position.
                player.start();
            } else {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                // Releasing here and nulling the field means a new surface gets a fresh player
                // from onSurfaceCreated.
                player.release();
                player = null;
            }
        }
    }
}
