/*
 * Loads pages of wallpapers for one kind or one user, either from MainService over the network or
 * from the local MyWallpaper table. The local path runs in two steps: myWallpapers pages through
 * the rows of one type, then myList or myCouples decodes each row's stored JSON content with Gson.
 * Both local lists are wrapped in a BaseResponse with Config.CODE_SUCESS and an empty description,
 * so they match network responses. The static helpers are package-visible, which lets
 * WpTypeBannerModel and WpTypeSetPicModel reuse the same decoding.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.app.DbManager;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpSetPicModel;
import com.misaza.wallpaper.db.entity.MyWallpaper;
import com.misaza.wallpaper.db.entity.MyWallpaperDao;
import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class WpTypeModel extends BaseModel implements WpTypeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WpTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> inquireStaticWallpaperOfKind(int pageIndex, int pageNum, long kindId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireStaticWallpaperOfKind(pageIndex, pageNum, kindId);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> inquireDynamicWallpaperOfKind(int pageIndex, int pageNum, long kindId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireDynamicWallpaperOfKind(pageIndex, pageNum, kindId);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> inquireStaticWallpaperOfUser(int pageIndex, int pageNum, long userId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireStaticWallpaperOfUser(pageIndex, pageNum, userId);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> inquireDynamicWallpaperOfUser(int pageIndex, int pageNum, long userId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireDynamicWallpaperOfUser(pageIndex, pageNum, userId);
    }

    /**
     * 本地保存的情侣壁纸，每条内容为左右两张的详情
     */
    @Override
    public Observable<BaseResponse<List<WpSetPicModel>>> getWpSetPicModelList(int pageIndex, int pageNum, int type) {
        return myCouples(gson, pageIndex, pageNum, type);
    }

    /**
     * The work runs inside fromCallable, so the database query and parsing happen only on
     * subscription, on whatever scheduler the subscriber uses. An exception inside reaches the
     * subscriber as onError.
     */
    static Observable<BaseResponse<List<WpSetPicModel>>> myCouples(Gson gson, int pageIndex, int pageNum, int type) {
        return Observable.fromCallable(() -> {
            List<WpSetPicModel> list = new ArrayList<>();
            for (MyWallpaper wallpaper : myWallpapers(pageIndex, pageNum, type)) {
                // Each row's content is a JSON array of details. The first entry supplies the left
                // image and the last supplies the right one, so a single-entry array yields the
                // same image on both sides. An empty array makes get(0) throw, which ends the
                // stream with an error.
                List<WpDetailModel> pair = gson.fromJson(wallpaper.getContent(), new TypeToken<List<WpDetailModel>>() {
                }.getType());
                list.add(new WpSetPicModel(String.valueOf(wallpaper.getWallpaperId()), pair.get(0).getImageUrl(),
                        pair.get(pair.size() - 1).getImageUrl()));
            }
            return new BaseResponse<>(Config.CODE_SUCESS, "", list);
        });
    }

    /**
     * 本地保存的壁纸（我的下载）
     */
    @Override
    public Observable<BaseResponse<List<WpModel>>> getWpList(int pageIndex, int pageNum, int type) {
        return myList(gson, pageIndex, pageNum, type);
    }

    static Observable<BaseResponse<List<WpModel>>> myList(Gson gson, int pageIndex, int pageNum, int type) {
        return Observable.fromCallable(() -> {
            List<WpModel> list = new ArrayList<>();
            for (MyWallpaper wallpaper : myWallpapers(pageIndex, pageNum, type)) {
                // Unlike myCouples, each row's content is decoded directly as one WpModel.
                list.add(gson.fromJson(wallpaper.getContent(), WpModel.class));
            }
            return new BaseResponse<>(Config.CODE_SUCESS, "", list);
        });
    }

    /**
     * 最近保存的在前
     */
    public static List<MyWallpaper> myWallpapers(int pageIndex, int pageNum, int type) {
        // Pages are 1-based: the offset is (pageIndex - 1) * pageNum. For example, pageIndex 3
        // with pageNum 10 skips 20 rows and returns rows 21 to 30 among those whose WpType equals
        // type.
        return DbManager.getDbHelper().queryBuilder(new MyWallpaper())
                .where(MyWallpaperDao.Properties.WpType.eq(type))
                .orderDesc(MyWallpaperDao.Properties.WpId)
                .limit(pageNum)
                .offset((pageIndex - 1) * pageNum)
                .list();
    }
}
