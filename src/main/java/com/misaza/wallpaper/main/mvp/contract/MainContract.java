/*
 * Pairs the view and model roles for the main screen: the view must expose its hosting Activity,
 * and the model supplies the version response as an Observable.
 */
package com.misaza.wallpaper.main.mvp.contract;

import android.app.Activity;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.baseproject.mvp.view.BaseView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MainContract {
    interface View extends BaseView {
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Version>> version();
    }
}
