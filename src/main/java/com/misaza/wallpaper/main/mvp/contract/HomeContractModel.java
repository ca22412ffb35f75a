/*
 * Declares the home screen's four data calls, each returning an RxJava Observable of a
 * BaseResponse that wraps a list: the static and dynamic wallpaper kinds, the banner images and
 * the daily recommended wallpapers. An implementation serves as the home screen's model.
 */
package com.misaza.wallpaper.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.misaza.baseproject.BaseResponse;
import com.misaza.wallpaper.bean.BannerModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpType;

import java.util.List;

import io.reactivex.Observable;

public interface HomeContractModel extends IModel {
    /**
     * 首页静态壁纸分类
     */
    Observable<BaseResponse<List<WpType>>> inquireHomeStaticWallpaperKind();

    /**
     * 首页动态壁纸分类
     */
    Observable<BaseResponse<List<WpType>>> inquireHomeDynamicWallpaperKind();

    /**
     * 轮播图
     */
    Observable<BaseResponse<List<BannerModel>>> inquireBanners();

    /**
     * 每日推荐
     */
    Observable<BaseResponse<List<WpModel>>> inquireDayRecommend();
}
