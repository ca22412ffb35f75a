/*
 * Submits feedback from the feedback screen. It shows the loading state, sends the request on an
 * IO thread, delivers the reply on the main thread and hides the loading state when the stream
 * ends. Unlike presenters that use the request helper, this one subscribes directly with an
 * ErrorHandleSubscriber, so errors go to the injected RxErrorHandler and only server replies reach
 * onNext.
 */
package com.misaza.wallpaper.userCenter.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Config;
import com.misaza.wallpaper.userCenter.contract.FeedbackContract;
import com.misaza.wallpaper.userCenter.mvp.contract.FeedbackContractView;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContractView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContractView rootView) {
        super(model, rootView);
    }

    /**
     * 提交反馈和联系方式
     */
    public void submit(String content, String contact) {
        mRootView.showLoading();
        // Config.APPNAME fills the type argument, which tags each piece of feedback with the app's
        // name.
        mModel.createFeedback(Config.APPNAME, content, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A reply without a success code is shown to the user as the server's desc
                        // text instead of as a success.
                        if (response.isSuccessCode()) {
                            mRootView.showSubmitSuccess();
                        } else {
                            mRootView.showMessage(response.getDesc());
                        }
                    }
                });
    }
}
