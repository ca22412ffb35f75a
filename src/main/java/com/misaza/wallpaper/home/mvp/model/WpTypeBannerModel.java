/*
 * Gives the banner-style wallpaper list a single response shape, BaseResponse of BannerDetail,
 * whatever the source. Server lists by kind or by user, and the locally saved list, are wrapped by
 * withoutHeader into a BannerDetail whose first two fields are null. inquireBannerDetail instead
 * passes the server's BannerDetail through with its own values.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.bean.BannerDetail;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class WpTypeBannerModel extends BaseModel implements WpTypeBannerContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WpTypeBannerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MainService service() {
        return mRepositoryManager.obtainRetrofitService(MainService.class);
    }

    /**
     * 没有头图的一页壁纸
     */
    private static Observable<BaseResponse<BannerDetail>> withoutHeader(Observable<BaseResponse<List<WpModel>>> list) {
        // Status and description are copied from the original response so success or error codes
        // survive the wrapping. Only the data changes, from a plain list to a BannerDetail holding
        // that list.
        return list.map(response -> new BaseResponse<>(response.getStatus(), response.getDesc(),
                new BannerDetail(null, null, response.getData())));
    }

    @Override
    public Observable<BaseResponse<BannerDetail>> inquireStaticWallpaperOfKind(int pageIndex, int pageSize, long kindId) {
        return withoutHeader(service().inquireStaticWallpaperOfKind(pageIndex, pageSize, kindId));
    }

    @Override
    public Observable<BaseResponse<BannerDetail>> inquireDynamicWallpaperOfKind(int pageIndex, int pageSize, long kindId) {
        return withoutHeader(service().inquireDynamicWallpaperOfKind(pageIndex, pageSize, kindId));
    }

    @Override
    public Observable<BaseResponse<BannerDetail>> inquireBannerDetail(int pageIndex, int pageSize, long kindId) {
        // This is the only query not passed through withoutHeader, so whatever the server puts in
        // the first two BannerDetail fields reaches the caller.
        return service().inquireBannerDetail(pageIndex, pageSize, kindId);
    }

    @Override
    public Observable<BaseResponse<BannerDetail>> getWpList(int pageIndex, int pageSize, int wpType) {
        // Reads from the local database rather than the network, reusing the paging and JSON
        // decoding of WpTypeModel.myList. wpType selects which saved rows are returned.
        return withoutHeader(WpTypeModel.myList(gson, pageIndex, pageSize, wpType));
    }

    @Override
    public Observable<BaseResponse<BannerDetail>> inquireStaticWallpaperOfUser(int pageIndex, int pageSize, long userId) {
        return withoutHeader(service().inquireStaticWallpaperOfUser(pageIndex, pageSize, userId));
    }

    @Override
    public Observable<BaseResponse<BannerDetail>> inquireDynamicWallpaperOfUser(int pageIndex, int pageSize, long userId) {
        return withoutHeader(service().inquireDynamicWallpaperOfUser(pageIndex, pageSize, userId));
    }
}
