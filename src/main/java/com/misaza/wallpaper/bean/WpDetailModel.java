/*
 * One page of the full-screen viewer, either a wallpaper or an ad: wallpaperId and type have
 * setters so callers can relabel an entry, while adData holds a live ad object beside the plain
 * fields.
 */
package com.misaza.wallpaper.bean;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 大图浏览中的壁纸详情
 */
public class WpDetailModel {
    private long wallpaperId;
    private String imageUrl;
    private String videoKey;
    private long authorId;
    private String authorName;
    /**
     * 0 壁纸，1 原生模板广告，3 自渲染广告
     */
    private int type;
    /**
     * 自渲染广告，不保存
     */
    private transient NativeUnifiedADData adData;

    public long getWallpaperId() {
        return wallpaperId;
    }

    public void setWallpaperId(long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public long getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }

    /**
     * Being transient, adData is skipped by Gson's default settings and by Java serialization, so
     * a model read back from JSON has a null ad.
     */
    public void setAdData(NativeUnifiedADData adData) {
        this.adData = adData;
    }
}
