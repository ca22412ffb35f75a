/*
 * Immutable holder whose toString gives BitmapDetailInfo{url='...'} for logging where a counted
 * bitmap was loaded from.
 */
package com.misaza.basefram.imageloader;

/**
 * 内存统计中一张图片的来源信息
 */
public class BitmapDetailInfo {
    private final String url;

    public BitmapDetailInfo(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "BitmapDetailInfo{url='" + url + "'}";
    }
}
