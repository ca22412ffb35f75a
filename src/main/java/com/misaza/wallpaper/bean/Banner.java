/*
 * Holds one banner's kind id, description, picture cache key and picture URL, read through
 * getters; it has no setters or constructor, so the package-private fields are filled from within
 * the package or by deserialization.
 */
package com.misaza.wallpaper.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    int bannerKindId;
    String desc;
    String picCacheKey;
    String picUrl;

    public int getBannerKindId() {
        return bannerKindId;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        // String fields print in single quotes (a null prints as 'null'), while the int id prints
        // bare.
        return "Banner{" +
                "bannerKindId=" + bannerKindId +
                ", desc='" + desc + '\'' +
                ", picCacheKey='" + picCacheKey + '\'' +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }

    public String getPicCacheKey() {
        return picCacheKey;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
