/*
 * Requests version information from the server through MainService; it is the only data this model
 * offers to its screen.
 */
package com.misaza.wallpaper.home.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.wallpaper.api.MainService;
import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class WpTypeTypeModel extends BaseModel implements WpTypeTypeContract.Model {

    @Inject
    public WpTypeTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Version>> version() {
        // A new empty map is passed on every call, so no entries are added to the request from
        // here.
        return mRepositoryManager.obtainRetrofitService(MainService.class).version(new HashMap<>());
    }
}
