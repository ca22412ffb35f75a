/*
 * Declares the home screen's View and Model interfaces. The Model offers two RxJava Observable
 * queries, one for static kinds and one for dynamic kinds, and each wraps a list of WpType in a
 * BaseResponse, the same list type that View.initTab accepts.
 */
package com.misaza.wallpaper.home.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.wallpaper.bean.WpType;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void initTab(List<WpType> wpTypes);

        void changeFramgent(int index);

        int getWpType();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<WpType>>> inquireHomeStaticWallpaperKind();

        Observable<BaseResponse<List<WpType>>> inquireHomeDynamicWallpaperKind();
    }
}
