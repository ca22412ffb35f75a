/*
 * Loads the "more recommendations" wallpaper list. It obtains the MainService Retrofit service
 * from the repository manager and calls inquireMoreRecommend. The Observable is returned
 * unsubscribed, so no request is made until a caller subscribes.
 */
package com.misaza.wallpaper.morerecommend.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MoreRecommendModel extends BaseModel implements MoreRecommendContractModel {

    @Inject
    public MoreRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> loadWallpapers() {
        // The endpoint takes no paging arguments, so the whole list arrives in one response.
        return mRepositoryManager.obtainRetrofitService(MainService.class).inquireMoreRecommend();
    }
}
