/*
 * A player controller that only overrides the layout id, returning 0, and otherwise keeps the base
 * controller's behavior.
 */
package com.misaza.wallpaper.video;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 壁纸视频的控制器：不显示任何控件，页面自己的视图画在播放器上面
 */
public class WpVideoController extends BaseVideoController {

    public WpVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
