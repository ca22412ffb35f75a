/*
 * Tells Dagger to meet FeedbackContract.Model requests with a FeedbackModel, with no provider
 * method body to write.
 */
package com.misaza.wallpaper.userCenter.di.module;

import com.misaza.wallpaper.userCenter.contract.FeedbackContract;
import com.misaza.wallpaper.userCenter.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackModule {

    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel userCenterModel);
}
