/*
 * Immutable pair of image URLs under one id: the constructor sets the left and right pictures and
 * only getters follow, so a pair never changes once built.
 */
package com.misaza.wallpaper.bean;

/**
 * 情侣壁纸，左右两张
 */
public class WpSetPicModel {
    private String id;
    private String leftImageUrl;
    private String rightImageUrl;

    public WpSetPicModel(String id, String leftImageUrl, String rightImageUrl) {
        this.id = id;
        this.leftImageUrl = leftImageUrl;
        this.rightImageUrl = rightImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getLeftImageUrl() {
        return leftImageUrl;
    }

    public String getRightImageUrl() {
        return rightImageUrl;
    }
}
