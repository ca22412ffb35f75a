/*
 * Immutable holder for a topic page: the constructor takes the header image URL, a cache key and
 * the wallpaper list, and only getters follow, so the fields never change after construction.
 */
package com.misaza.wallpaper.bean;

import java.util.List;

/**
 * 专题：头图和一页壁纸
 */
public class BannerDetail {
    private String imageUrl;
    private String cacheKey;
    private List<WpModel> items;

    public BannerDetail(String imageUrl, String cacheKey, List<WpModel> items) {
        this.imageUrl = imageUrl;
        this.cacheKey = cacheKey;
        this.items = items;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public List<WpModel> getItems() {
        return items;
    }
}
