/*
 * Pairs the feedback screen's success callback with a model call that sends a type, content and
 * contact as one request.
 */
package com.misaza.wallpaper.userCenter.contract;

import com.misaza.baseproject.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackContract {
    interface View extends IView {

        void submitSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> createFeedback(String type, String content, String contact);
    }
}
