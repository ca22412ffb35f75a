package com.misaza.wallpaper.widget.slidevetical;

/**
 * 整页翻动列表的页面变化
 */
public interface PageChangeListener {
    /**
     * 第一页的视图已加到列表中（只通知一次）
     */
    void onInitComplete();

    /**
     * 滚动停在 position 页上；isBottom 为 true 表示是最后一页
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * position 页的视图已移出列表；isNext 为 true 表示移出的是当前页后面的页
     */
    void onPageRelease(boolean isNext, int position);
}
