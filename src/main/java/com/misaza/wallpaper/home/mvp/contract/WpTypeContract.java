/*
 * Defines View and Model interfaces for a paged wallpaper list. Each of the six Model queries
 * takes two paging ints, then a kind id, a user id or an int type. Five of them return lists of
 * WpModel, and getWpSetPicModelList returns WpSetPicModel instead. The View supplies those
 * selectors and takes callbacks to open an item, or to place a native ad view, at a given
 * position.
 */
package com.misaza.wallpaper.home.mvp.contract;

import com.qq.e.ads.nativ.NativeExpressADView;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpSetPicModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface WpTypeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseRefreshView {
        int getWpType();

        /**
         * Returned as a long, the same type as the kindId argument of the kind queries.
         */
        long getSubWpType();

        void refreshData();

        int getUserType();

        long getUserId();

        void openLookUp(WpModel wpModel, int position);

        void putAdPosition(NativeExpressADView view, int position);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<WpModel>>> inquireStaticWallpaperOfKind(int pageIndex, int pageNum, long kindId);

        Observable<BaseResponse<List<WpModel>>> inquireDynamicWallpaperOfKind(int pageIndex, int pageNum, long kindId);

        Observable<BaseResponse<List<WpModel>>> inquireStaticWallpaperOfUser(int pageIndex, int pageNum, long userId);

        Observable<BaseResponse<List<WpModel>>> inquireDynamicWallpaperOfUser(int pageIndex, int pageNum, long userId);

        Observable<BaseResponse<List<WpSetPicModel>>> getWpSetPicModelList(int pageIndex, int pageNum, int type);

        Observable<BaseResponse<List<WpModel>>> getWpList(int pageIndex, int pageNum, int type);
    }
}
