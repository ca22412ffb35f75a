/*
 * Defines the two sides of the look-up screen's MVP pair. The view exposes the paging and filter
 * values that callers read (wallpaper type, sub type, user type, current page, author id) plus
 * callbacks for clicks and favorites. The model exposes one query per kind of wallpaper list, and
 * each returns an Observable of a BaseResponse wrapping a list.
 */
package com.misaza.wallpaper.lookup.mvp.contract;

import android.app.Activity;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.db.entity.MyFavrite;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface LookUpContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseRefreshView {
        int getWpType();
        long getClickId();
        long getSubWpType();
        int getUserType();
        int getLeft();
        int getCurrentPage();
        long getAuthorUserId();
        void clickSetWp(WpDetailModel wpDetailModel);
        void clickAvatar(WpDetailModel wpDetailModel);
        void clickLikes(WpDetailModel wpDetailModel);
        Activity getActivity();
        void smoth();
        boolean showMyFav(WpDetailModel wpDetailModel);
        void myFavLoad();
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        /**
         * Returns the saved favorites for one type, while the other methods return wallpaper
         * detail pages addressed by sub label id and page number.
         */
        Observable<BaseResponse<List<MyFavrite>>> getFavList(int type);
        Observable<BaseResponse<List<WpDetailModel>>> getMyWallpaperDetailList(int wpType, int subLabelId, int currPage);
        Observable<BaseResponse<List<WpDetailModel>>> getMyCoupleWallpaperDetailList(int sex,int subLabelId, int currPage);
        /**
         * The static and dynamic queries take a user id and a campaign string, and the couple
         * query takes the campaign but no user id.
         */
        Observable<BaseResponse<List<WpDetailModel>>> inquireStaitcWallpaperDetailList(int subLabelId, int currPage, long userId, String campaign);
        Observable<BaseResponse<List<WpDetailModel>>> inquireDynamicWallpaperDetailList(int subLabelId, int currPage, long userId, String campaign);
        Observable<BaseResponse<List<WpDetailModel>>> inquireCoupleWallpaperDetailList(int subLabelId, int currPage, String campaign);
    }
}
