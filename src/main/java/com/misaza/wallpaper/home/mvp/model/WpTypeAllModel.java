/*
 * Fetches the complete list of wallpaper kinds by delegating to the MainService Retrofit
 * interface. There is one call for static wallpapers and one for dynamic ones, and the caller
 * picks which to subscribe to. Either way it receives the server's BaseResponse unchanged, with no
 * mapping or caching in this model.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.bean.WpType;
import com.misaza.wallpaper.home.mvp.contract.WpTypeAllContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class WpTypeAllModel extends BaseModel implements WpTypeAllContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WpTypeAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> inquireAllStaticWallpaperKind() {
        // The Retrofit service is looked up on every call rather than held in a field.
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireAllStaticWallpaperKind();
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> inquireAllDynamicWallpaperKind() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireAllDynamicWallpaperKind();
    }
}
