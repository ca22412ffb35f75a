/*
 * Pairs a View that exposes only its Activity with a Model whose single query, version, returns an
 * Observable of a BaseResponse wrapping a Version entity.
 */
package com.misaza.wallpaper.home.mvp.contract;

import android.app.Activity;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.baseproject.mvp.view.BaseView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WpTypeTypeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Version>> version();
    }
}
