/*
 * Glide URL whose cache key is the caller's string instead of the url, so different urls given the
 * same key share one cached image.
 */
package com.misaza.basefram.imageloader;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 用指定的 key 缓存图片，地址变化（如带签名）时仍命中同一缓存
 */
public class CustomCacheKeyUrl extends GlideUrl {
    private final String cacheKey;

    public CustomCacheKeyUrl(String url, String cacheKey) {
        super(url);
        this.cacheKey = cacheKey;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }
}
