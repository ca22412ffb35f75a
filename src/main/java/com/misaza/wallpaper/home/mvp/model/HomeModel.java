/*
 * Supplies the home screen's network data: wallpaper kinds of both styles, banners and the daily
 * recommendation. Each method obtains the MainService Retrofit interface from the repository
 * manager and returns its Observable unchanged. Nothing is fetched until a caller subscribes, and
 * no response is mapped or cached here.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.bean.BannerModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpType;
import com.misaza.wallpaper.main.mvp.contract.HomeContractModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is passed to BaseModel, which keeps it as mRepositoryManager for the
     * query methods below.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> inquireHomeStaticWallpaperKind() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireHomeStaticWallpaperKind();
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> inquireHomeDynamicWallpaperKind() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireHomeDynamicWallpaperKind();
    }

    /**
     * Returns the banner list as the server sends it, wrapped in BaseResponse with its status and
     * description.
     */
    @Override
    public Observable<BaseResponse<List<BannerModel>>> inquireBanners() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireBanners();
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> inquireDayRecommend() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireDayRecommend();
    }
}
