/*
 * Retrofit endpoint that POSTs user feedback, sending app name, feedback text and contact as query
 * parameters, and returns the wrapped response as an RxJava stream.
 */
package com.misaza.wallpaper.service;

import com.misaza.baseproject.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedbackApi {
    @POST("v1.0/createFeedback")
    Observable<BaseResponse<Object>> createFeedback(@Query("appName") String appName,
                                          @Query("feedback") String feedback,
                                          @Query("contact") String contact);
}
