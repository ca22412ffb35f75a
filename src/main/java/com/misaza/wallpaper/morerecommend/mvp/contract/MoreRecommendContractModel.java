/*
 * Model contract for the More Recommend screen: a single call that emits the wallpaper list
 * wrapped in BaseResponse, as an RxJava Observable.
 */
package com.misaza.wallpaper.morerecommend.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.wallpaper.bean.WpModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Model 层统一模板
 * ================================================
 */

public interface MoreRecommendContractModel extends IModel {

    Observable<BaseResponse<List<WpModel>>> loadWallpapers();

}
