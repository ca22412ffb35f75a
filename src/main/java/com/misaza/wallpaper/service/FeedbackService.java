/*
 * Retrofit declaration for submitting feedback: createFeedback sends a POST carrying the app name,
 * feedback text and contact as query parameters, and returns a BaseResponse observable.
 */
package com.misaza.wallpaper.service;

import com.misaza.baseproject.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedbackService {

    @POST("v1.0/createFeedback")
    Observable<BaseResponse<Object>> createFeedback(@Query("appName") String appName,
                                                    @Query("feedback") String feedBack,
                                                    @Query("contact") String contact);

}
