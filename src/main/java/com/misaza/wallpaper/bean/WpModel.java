/*
 * Grid cell in a wallpaper list: Gson fills it from JSON, and setters let callers record the local
 * file path, the voice flag, the wallpaper kind and whether the cell is an inserted ad.
 */
package com.misaza.wallpaper.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 列表中的壁纸
 */
public class WpModel {
    /**
     * 本地保存的壁纸详情中为 wallpaperId
     */
    @SerializedName(value = "id", alternate = {"wallpaperId"})
    private String id;
    /**
     * 壁纸类型，0 图片，1 视频
     */
    private int wpType;
    /**
     * 缩略图
     */
    private String imageUrl;
    private String videoKey;
    /**
     * 本地文件
     */
    private String path;
    /**
     * 动态壁纸的声音，0 开启，1 静音
     */
    private int voice;
    /**
     * 1 为列表中插入的广告
     */
    private int type;

    /**
     * Gson reads the id from either an "id" or a "wallpaperId" key but always writes "id", so
     * serialized copies use the first name.
     */
    public String getId() {
        return id;
    }

    public int getWpType() {
        return wpType;
    }

    public void setWpType(int wpType) {
        this.wpType = wpType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
