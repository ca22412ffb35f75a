/*
 * Fetches a user's profile by calling MainService.inquireUserInfo with the given user id through
 * the repository manager's Retrofit service. It is fragment-scoped, unlike the activity-scoped
 * models elsewhere, and returns the Observable without subscribing.
 */
package com.misaza.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.bean.UserInfo;
import com.misaza.wallpaper.userCenter.contract.UserInfoContract;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> inquireUserInfo(long userId) {
        // The id is passed through unchanged, so the caller must supply it.
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireUserInfo(userId);
    }
}
