/*
 * Extends the base image config with the int codes for request type, scale mode and disk caching
 * that GlideImageLoader switches on. It also adds a local resource id that is loaded when the URL
 * is empty. Scale modes are 1, 2 (from 1 << 1) and 3, each matched as its own switch case rather
 * than combined as flags.
 */
package com.misaza.basefram.imageloader;

/**
 * Image加载配置信息, 定义存放图片加载的基本配置信息如: 占位符 url等
 */
public class ImageConfig extends com.jess.arms.http.imageloader.ImageConfig {
    /**
     * 图片（效果）类型，图形
     */
    public static final int TYPE_BITMAP = 1;
    /**
     * 图片（效果）类型，gif
     */
    public static final int TYPE_GIF = 2;
    /**
     * 图片（效果）类型，Drawable
     */
    public static final int TYPE_DRAWABLE = 3;
    /**
     * 图片（效果）类型，文件
     */
    public static final int TYPE_FILE = 4;

    /**
     * 裁剪方式，中央裁剪 其实是ImageView.ScaleType.CENTER_CROP
     */
    public static final int SCALE_MODE_CENTER_CROP = 1;
    /**
     * 裁剪方式，ImageView.ScaleType.CENTER_INSIDE
     */
    public static final int SCALE_MODE_CENTER_INSIDE = SCALE_MODE_CENTER_CROP << 1;
    /**
     * 裁剪方式，ImageView.ScaleType.FIT_CENTER
     */
    public static final int SCALE_MODE_FIT_CENTER = 3;

    /**
     * 不缓存
     */
    public static final int DISK_CACHE_STRATEGY_NONE = 1;


    /**
     * 本地资源id，url为空时加载
     */
    protected int resourceId;

    /**
     * Returns 0 when never set. The loader passes this value to Glide whenever the URL is null or
     * empty.
     */
    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
