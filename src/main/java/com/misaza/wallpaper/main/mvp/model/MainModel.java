/*
 * Fetches the current app version record for the main screen. It obtains the MainService Retrofit
 * service from the repository manager and calls its version endpoint. Dagger builds the model
 * through the injected constructor, and one instance lives per activity scope.
 */
package com.misaza.wallpaper.main.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.main.mvp.contract.MainContract;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Version>> version() {
        // The endpoint is given a new empty map, so this model adds no parameters of its own; the
        // Observable is returned without being subscribed.
        return mRepositoryManager.obtainRetrofitService(MainService.class).version(new HashMap<>());
    }
}
