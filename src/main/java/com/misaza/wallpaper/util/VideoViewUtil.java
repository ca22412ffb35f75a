/*
 * Detaches a shared video player from its current parent, because a view that already has a parent
 * cannot be added to another one.
 */
package com.misaza.wallpaper.util;

import android.view.ViewGroup;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoViewUtil {
    /**
     * 把播放器从原来的页面中移出，才能加到另一页上
     */
    public static void prepare(VideoView videoView) {
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
    }
}
