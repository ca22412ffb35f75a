/*
 * Model contract for feedback: it submits type, content and images as strings and emits a
 * BaseResponse with an untyped payload.
 */
package com.misaza.wallpaper.userCenter.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface FeedbackContractModel extends IModel {

    Observable<BaseResponse<Object>> submitFeedback(String type, String content, String images);
}
