/*
 * Carousel entry exposing only getters: there is no constructor or setter, so callers read type,
 * typeId, typeName, url, packageName and imageUrl but cannot change them.
 */
package com.misaza.wallpaper.bean;

/**
 * 首页轮播图
 */
public class BannerModel {
    /**
     * 1 打开分类页，其他打开链接或应用市场
     */
    private int type;
    private long typeId;
    private String typeName;
    private String url;
    private String packageName;
    private String imageUrl;

    public int getType() {
        return type;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUrl() {
        return url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
