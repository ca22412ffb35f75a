/*
 * Data source for the large image browser. Network queries go through the Retrofit MainService:
 * static, dynamic and couple wallpaper details, and wallpapers by id. Favorites and downloaded
 * wallpapers are read from the local database instead. Database reads are wrapped in
 * Observable.fromCallable, so they run only on subscription and on the subscriber's scheduler.
 * They return a BaseResponse with the success code and an empty message, so callers handle both
 * sources the same way.
 */
package com.misaza.wallpaper.lookup.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.app.DbManager;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.db.entity.MyFavrite;
import com.misaza.wallpaper.db.entity.MyFavriteDao;
import com.misaza.wallpaper.db.entity.MyWallpaper;
import com.misaza.wallpaper.home.mvp.model.WpTypeModel;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpModelContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LookUpModel extends BaseModel implements LookUpModelContract {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LookUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is obtained from the repository manager on each call instead of being kept in a
     * field.
     */
    private MainService service() {
        return mRepositoryManager.obtainRetrofitService(MainService.class);
    }

    /**
     * 静态壁纸详情
     */
    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> inquireStaitcWallpaperDetailList(int page, int size, long kindId, String userId) {
        return service().inquireStaitcWallpaperDetailList(page, size, kindId, userId);
    }

    /**
     * 收藏的壁纸
     */
    @Override
    public Observable<BaseResponse<List<MyFavrite>>> loadFavorites(int wpType) {
        // Filters on wpType only, so favorites of other wallpaper types are never returned. An
        // empty table yields a success response with an empty list.
        return Observable.fromCallable(() -> new BaseResponse<>(Config.CODE_SUCESS, "",
                DbManager.getDbHelper().queryBuilder(new MyFavrite()).where(MyFavriteDao.Properties.WpType.eq(wpType)).list()));
    }

    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByIds(List<String> ids) {
        // The ids are joined with commas into one parameter, so ["3","7"] is sent as "3,7".
        return service().inquireWallpaperDetailByIds(TextUtils.join(",", ids));
    }

    /**
     * 我的下载：一页静态或动态壁纸
     */
    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> getMyWallpaperDetailList(int wpType, int page, int size) {
        return Observable.fromCallable(() -> {
            List<WpDetailModel> list = new ArrayList<>();
            for (MyWallpaper wallpaper : WpTypeModel.myWallpapers(page, size, wpType)) {
                // Each download row stores the wallpaper detail as JSON in its content field,
                // which is decoded back into a WpDetailModel.
                list.add(mGson.fromJson(wallpaper.getContent(), WpDetailModel.class));
            }
            return new BaseResponse<>(Config.CODE_SUCESS, "", list);
        });
    }

    /**
     * 我的下载：一页情侣壁纸，每对按左右两张展开
     */
    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> getMyCoupleWallpaperDetailList(int wpType, int page, int size) {
        return Observable.fromCallable(() -> {
            List<WpDetailModel> list = new ArrayList<>();
            for (MyWallpaper wallpaper : WpTypeModel.myWallpapers(page, size, wpType)) {
                // The content is decoded as a JSON array and every entry is appended, so one row
                // can add several items and the result may be longer than size.
                list.addAll(mGson.fromJson(wallpaper.getContent(), new TypeToken<List<WpDetailModel>>() {
                }.getType()));
            }
            return new BaseResponse<>(Config.CODE_SUCESS, "", list);
        });
    }

    /**
     * 动态壁纸详情
     */
    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> inquireDynamicWallpaperDetailList(int page, int size, long kindId, String userId) {
        return service().inquireDynamicWallpaperDetailList(page, size, kindId, userId);
    }

    /**
     * 情侣壁纸详情
     */
    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> inquireCoupleWallpaperDetailList(int page, int size, String userId) {
        return service().inquireCoupleWallpaperDetailList(page, size, userId);
    }
}
