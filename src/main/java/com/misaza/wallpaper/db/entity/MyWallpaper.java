/*
 * Saved-wallpaper row as greenDAO maps it: the auto-increment key is named wpId yet stored in
 * column _id, next to the wallpaper id, type and a content string that may be null.
 */
package com.misaza.wallpaper.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 我的壁纸（设置过或保存过的），content 为壁纸详情的 json
 */
@Entity
public class MyWallpaper {
    @Id(autoincrement = true)
    private Long wpId;
    private long wallpaperId;
    private int wpType;
    private String content;

    /**
     * Used by MyWallpaperDao.readEntity in column order; wpId stays null until the DAO writes the
     * row id back after insert.
     */
    public MyWallpaper(Long wpId, long wallpaperId, int wpType, String content) {
        this.wpId = wpId;
        this.wallpaperId = wallpaperId;
        this.wpType = wpType;
        this.content = content;
    }

    public MyWallpaper() {
    }

    public Long getWpId() {
        return this.wpId;
    }

    public void setWpId(Long wpId) {
        this.wpId = wpId;
    }

    public long getWallpaperId() {
        return this.wallpaperId;
    }

    public void setWallpaperId(long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public int getWpType() {
        return this.wpType;
    }

    public void setWpType(int wpType) {
        this.wpType = wpType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
