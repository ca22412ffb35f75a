/*
 * Drives the large image browser. loadInitialData reads the favorites for the current wallpaper
 * type into favoriteMap, then tells the view. Loading and refreshing start from the page the user
 * entered on, and getAdapterData picks the source from the view in this order: a local path, an id
 * list, the user's downloads, then the network. When the refresh result arrives, the view scrolls
 * to the clicked wallpaper. Favorite and download writes run through runDb as database jobs with
 * no result handling, and setting a wallpaper first waits for the storage permission.
 */
package com.misaza.wallpaper.lookup.mvp.presenter;

import android.Manifest;

import com.jess.arms.di.scope.ActivityScope;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.wallpaper.app.DbManager;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.db.entity.MyFavrite;
import com.misaza.wallpaper.db.entity.MyFavriteDao;
import com.misaza.wallpaper.db.entity.MyWallpaper;
import com.misaza.wallpaper.db.entity.MyWallpaperDao;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpModelContract;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 大图浏览：getWpType() 为壁纸类型（0 静态，1 动态，2 情侣），getUserType() 为数据来源
 * （0 分类，1 我的下载，2 作者），getCurrentPage() 为进入时的分页
 */
@ActivityScope
public class LookUpPresenter extends BaseRefreshPresenter<LookUpModelContract, LookUpViewContract> {
    @Inject
    RxPermissions mRxPermissions;
    /**
     * 收藏的壁纸，key 为 wallpaperId
     */
    private final Map<String, Long> favoriteMap = new HashMap<>();

    @Inject
    public LookUpPresenter(LookUpModelContract model, LookUpViewContract rootView) {
        super(model, rootView);
    }

    /**
     * 读取收藏
     */
    public void loadInitialData() {
        requestDb(mModel.loadFavorites(mRootView.getWpType()), Constants.NetRequetFlag.GET_MY_FAV);
    }

    /**
     * 加载进入时的那一页
     */
    public void loadData() {
        requestRefreshData();
    }

    /**
     * 刷新也从进入时的那一页开始
     */
    @Override
    public void requestRefreshData() {
        // firstPage runs before the request page is set, so the entry page replaces whatever page
        // firstPage chose and a refresh reloads what the user opened.
        query.firstPage();
        query.setRequestPage(startPage());
        getAdapterData(query);
    }

    private int startPage() {
        // Clamped to at least 1, so an entry page of 0 or below loads page 1.
        return Math.max(mRootView.getCurrentPage(), 1);
    }

    @Override
    protected void getAdapterData(QueryParams query) {
        int page = query.getRequestPage();
        int size = query.getSizePerPage();
        // The first matching source wins. A local path shows one item even if an id list is also
        // set.
        if (mRootView.getPath() != null) {
            // 本地文件，只有一项
            List<WpDetailModel> local = Collections.singletonList(new WpDetailModel());
            // Sent through requestDb with the refresh flag, so the single item is handled like any
            // first page.
            requestDb(Observable.just(new BaseResponse<>(Config.CODE_SUCESS, "", local)), Constants.NetRequetFlag.DATA_REFRESH);
        } else if (mRootView.getIdList() != null && !mRootView.getIdList().isEmpty()) {
            request(mModel.loadWallpapersByIds(mRootView.getIdList()), Constants.NetRequetFlag.DATA_REFRESH);
        } else if (mRootView.getUserType() == 1) {
            if (mRootView.getWpType() == 2) {
                requestDb(mModel.getMyCoupleWallpaperDetailList(2, page, size), Constants.NetRequetFlag.DATA_REFRESH);
            } else {
                requestDb(mModel.getMyWallpaperDetailList(mRootView.getWpType(), page, size), Constants.NetRequetFlag.DATA_REFRESH);
            }
        } else {
            // Any other user type goes to the network, with the author id sent as its decimal
            // string.
            String userId = String.valueOf(mRootView.getAuthorUserId());
            if (mRootView.getWpType() == 0) {
                request(mModel.inquireStaitcWallpaperDetailList(page, size, mRootView.getCategoryId(), userId), Constants.NetRequetFlag.DATA_REFRESH);
            } else if (mRootView.getWpType() == 1) {
                request(mModel.inquireDynamicWallpaperDetailList(page, size, mRootView.getCategoryId(), userId), Constants.NetRequetFlag.DATA_REFRESH);
            } else if (mRootView.getWpType() == 2) {
                request(mModel.inquireCoupleWallpaperDetailList(page, size, userId), Constants.NetRequetFlag.DATA_REFRESH);
            }
        }
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object t) {
        // Favorites are keyed by the string form of the id, so lookups must pass String.valueOf of
        // a wallpaper id. The base class's success handling is skipped for this request.
        if (requestCode == Constants.NetRequetFlag.GET_MY_FAV) {
            for (MyFavrite favrite : (List<MyFavrite>) t) {
                favoriteMap.put(String.valueOf(favrite.getWallpaperId()), favrite.getWallpaperId());
            }
            mRootView.myFavLoad();
            return;
        }
        super.onDataOOrLSuccess(requestCode, t);
        // 第一页到达后定位到点击的壁纸
        if (requestCode == Constants.NetRequetFlag.DATA_REFRESH && query.isRefreshMode() && mRootView != null) {
            mRootView.scrollToClicked();
        }
    }

    /**
     * 最新一页在列表中的起始位置（不含广告）
     */
    public int getCurrentStartAd() {
        // This is the latest page's distance from the entry page, times the page size. Entering on
        // page 3 with size 20 and now at page 5 gives (5 - 3) * 20 = 40.
        return (query.getCurrentPage() - startPage()) * query.getSizePerPage();
    }

    /**
     * Returns the live map, so whatever the caller changes is seen here too.
     */
    public Map<String, Long> getFavoriteMap() {
        return favoriteMap;
    }

    public void saveFavorite(long wallpaperId) {
        // wpType is read before the database job is queued, so the job itself never touches the
        // view.
        int wpType = mRootView.getWpType();
        // The new row is not added to favoriteMap. The map holds only what loadInitialData read.
        runDb(() -> DbManager.getDbHelper().insert(new MyFavrite(null, wallpaperId, wpType)));
    }

    public void deleteFavorite(long wallpaperId) {
        int wpType = mRootView.getWpType();
        runDb(() -> {
            // Deletes every row that matches both id and type, so duplicate favorites are all
            // removed.
            for (MyFavrite favrite : DbManager.getDbHelper().queryBuilder(new MyFavrite())
                    .where(MyFavriteDao.Properties.WallpaperId.eq(wallpaperId), MyFavriteDao.Properties.WpType.eq(wpType)).list()) {
                DbManager.getDbHelper().delete(favrite);
            }
        });
    }

    /**
     * 从我的下载中删除
     */
    public void deleteWallpaper(WpDetailModel wpData) {
        int wpType = mRootView.getWpType();
        runDb(() -> {
            for (MyWallpaper wallpaper : DbManager.getDbHelper().queryBuilder(new MyWallpaper())
                    .where(MyWallpaperDao.Properties.WallpaperId.eq(wpData.getWallpaperId()), MyWallpaperDao.Properties.WpType.eq(wpType)).list()) {
                DbManager.getDbHelper().delete(wallpaper);
            }
        });
        // The item leaves the list right away, without waiting for the queued database job.
        mRootView.removeFromList(wpData);
    }

    /**
     * 有存储权限后设置壁纸
     */
    public void setAsWallpaper(WpDetailModel wpData) {
        addRequstDisPos(mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            // If the permission is denied, only a message is shown and applyWallpaper is never
            // called.
            if (granted) {
                mRootView.applyWallpaper(wpData);
            } else {
                mRootView.showMessage("需要存储权限才能设置壁纸");
            }
        }));
    }

    private void runDb(Runnable work) {
        // fromCallable delays the work until requestDb subscribes. The job returns a success
        // response with null data.
        requestDb(Observable.fromCallable(() -> {
            work.run();
            return new BaseResponse<>(Config.CODE_SUCESS, "", null);
        }), 0);
    }
}
