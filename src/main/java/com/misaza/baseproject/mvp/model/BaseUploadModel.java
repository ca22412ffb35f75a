/*
 * Model base for upload features that adds one call asking the Retrofit ApiService for upload
 * token info, returned as a response wrapping a list.
 */
package com.misaza.baseproject.mvp.model;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.data.entity.QiniuTokenInfo;
import com.misaza.baseproject.mvp.apiservice.ApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseUploadModel extends BaseModel {
    public BaseUploadModel(IRepositoryManager manage) {
        super(manage);
    }

    /**
     * 获取七牛token
     */
    public Observable<BaseResponse<List<QiniuTokenInfo>>> getToken(String scope, String keys) {
        // The service is looked up from the repository manager on every call, and the scope and
        // keys strings are passed through unchanged.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class).getToken(scope, keys);
    }
}
