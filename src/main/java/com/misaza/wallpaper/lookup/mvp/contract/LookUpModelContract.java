/*
 * Data-access interface for the look-up screen: every call returns an Observable emitting a
 * BaseResponse that wraps a list, of wallpaper details or, for loadFavorites, of MyFavrite
 * records.
 */
package com.misaza.wallpaper.lookup.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.db.entity.MyFavrite;

import io.reactivex.Observable;

import java.util.List;

public interface LookUpModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<List<WpDetailModel>>> inquireStaitcWallpaperDetailList(int page, int size, long kindId, String userId);

    Observable<BaseResponse<List<MyFavrite>>> loadFavorites(int wpType);

    Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByIds(List<String> fids);

    /**
     * Unlike the inquire methods, the getMy calls take no userId or kindId, only a wallpaper type
     * plus page and size.
     */
    Observable<BaseResponse<List<WpDetailModel>>> getMyWallpaperDetailList(int wpType, int page, int size);

    Observable<BaseResponse<List<WpDetailModel>>> getMyCoupleWallpaperDetailList(int wpType, int page, int size);

    Observable<BaseResponse<List<WpDetailModel>>> inquireDynamicWallpaperDetailList(int page, int size, long kindId, String userId);

    Observable<BaseResponse<List<WpDetailModel>>> inquireCoupleWallpaperDetailList(int page, int size, String userId);
}
