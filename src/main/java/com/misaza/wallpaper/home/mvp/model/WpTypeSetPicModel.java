/*
 * Provides couple wallpapers, each an item pairing two pictures, from three sources: all couples
 * on the server, the couples of one user, and those saved locally. The network methods return
 * MainService's Observables as they are. The local one reuses WpTypeModel.myCouples, so local and
 * remote pages share the same WpSetPicModel shape and success wrapper.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.bean.WpSetPicModel;
import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class WpTypeSetPicModel extends BaseModel implements WpTypeSetPicContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WpTypeSetPicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpSetPicModel>>> inquireCoupleWallpaper(int pageIndex, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireCoupleWallpaper(pageIndex, pageNum);
    }

    @Override
    public Observable<BaseResponse<List<WpSetPicModel>>> inquireCoupleWallpaperOfUser(int pageIndex, int pageNum, long userId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireCoupleWallpaperOfUser(pageIndex, pageNum, userId);
    }

    /**
     * 本地保存的情侣壁纸
     */
    @Override
    public Observable<BaseResponse<List<WpSetPicModel>>> getWpSetPicModelList(int pageIndex, int pageNum, int type) {
        // Passes this model's gson field. The decoding, the 1-based paging and the first-and-last
        // image pairing all live in WpTypeModel.myCouples.
        return WpTypeModel.myCouples(gson, pageIndex, pageNum, type);
    }
}
