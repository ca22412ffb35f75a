/*
 * Favourite row as greenDAO maps it: a nullable auto-increment key plus a wallpaper id and type,
 * read and written by MyFavriteDao.
 */
package com.misaza.wallpaper.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 收藏的壁纸
 */
@Entity
public class MyFavrite {
    @Id(autoincrement = true)
    private Long id;
    private long wallpaperId;
    private int wpType;

    /**
     * Used by MyFavriteDao.readEntity in column order; a null id marks an unsaved row, which the
     * DAO sets after insert.
     */
    public MyFavrite(Long id, long wallpaperId, int wpType) {
        this.id = id;
        this.wallpaperId = wallpaperId;
        this.wpType = wpType;
    }

    public MyFavrite() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
