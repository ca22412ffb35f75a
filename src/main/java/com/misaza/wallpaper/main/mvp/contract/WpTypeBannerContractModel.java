/*
 * Declares paged queries that each yield a single BannerDetail. They cover the wallpapers of a
 * kind, a banner topic, locally saved wallpapers and a user's wallpapers. Every query takes a page
 * index and page size plus one filter: a kind id, a user id or a wallpaper type.
 */
package com.misaza.wallpaper.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.misaza.baseproject.BaseResponse;
import com.misaza.wallpaper.bean.BannerDetail;

import io.reactivex.Observable;

public interface WpTypeBannerContractModel extends IModel {
    /**
     * 静态壁纸分类
     */
    Observable<BaseResponse<BannerDetail>> inquireStaticWallpaperOfKind(int pageIndex, int pageSize, long kindId);

    /**
     * 动态壁纸分类
     */
    Observable<BaseResponse<BannerDetail>> inquireDynamicWallpaperOfKind(int pageIndex, int pageSize, long kindId);

    /**
     * 轮播图专题
     */
    Observable<BaseResponse<BannerDetail>> inquireBannerDetail(int pageIndex, int pageSize, long kindId);

    /**
     * 本地保存的壁纸
     */
    Observable<BaseResponse<BannerDetail>> getWpList(int pageIndex, int pageSize, int wpType);

    /**
     * Uses the same paging arguments as the kind queries, but filters by userId instead of kindId.
     */
    Observable<BaseResponse<BannerDetail>> inquireStaticWallpaperOfUser(int pageIndex, int pageSize, long userId);

    Observable<BaseResponse<BannerDetail>> inquireDynamicWallpaperOfUser(int pageIndex, int pageSize, long userId);
}
