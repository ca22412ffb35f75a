package com.misaza.wallpaper.lookup.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.db.entity.MyFavrite;

import io.reactivex.Observable;

import java.util.List;

/**
 * LookUpModel is bound to this type by LookUpViewModule.bindModel. Every query returns an
 * Observable whose BaseResponse wraps a list.
 */
public interface LookUpModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<List<WpDetailModel>>> loadWallpapers(int sortType, int startPos, long categoryId, String themes);

    Observable<BaseResponse<List<MyFavrite>>> loadFavorites(int id);

    Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByIds(List<String> fids);

    Observable<BaseResponse<List<WpDetailModel>>> loadRecommendWallpapers(int userId, int page, int peper);

    Observable<BaseResponse<List<WpDetailModel>>> loadHotWallpapers(int userId, int page, int peper);

    Observable<BaseResponse<List<WpDetailModel>>> loadWallpaperList(int pageIndex, int pageSize, long categoryId, String wpType);

    Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByKeyword(int pageIndex, int pageSize, String query);
}
