/*
 * Sends user feedback by passing the type, content and contact straight to the createFeedback
 * endpoint of the FeedbackService Retrofit service from the repository manager. The Observable
 * comes back unsubscribed; FeedbackPresenter.submit chooses its threads and subscribes.
 */
package com.misaza.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.service.FeedbackService;
import com.misaza.wallpaper.userCenter.contract.FeedbackContract;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param type 应用名
     */
    @Override
    public Observable<BaseResponse<Object>> createFeedback(String type, String content, String contact) {
        // The three strings reach the endpoint unchanged, and empty or null values are not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(FeedbackService.class).createFeedback(type, content, contact);
    }
}
