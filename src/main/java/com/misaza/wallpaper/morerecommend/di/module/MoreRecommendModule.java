/*
 * Holds the view given to its constructor and returns it as the screen's view, and exposes the
 * concrete MoreRecommendModel as the contract model. The view must not be null, because
 * ProvideViewFactory rejects a null result.
 */
package com.misaza.wallpaper.morerecommend.di.module;

import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractModel;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractView;
import com.misaza.wallpaper.morerecommend.mvp.model.MoreRecommendModel;

public class MoreRecommendModule {
    private MoreRecommendContractView view;

    /**
     * 构建MoreRecommendModule时,将MoreRecommendContractView传入
     */
    public MoreRecommendModule(MoreRecommendContractView view) {
        this.view = view;
    }

    public MoreRecommendContractView provideView() {
        return this.view;
    }

    public MoreRecommendContractModel provideModel(MoreRecommendModel model) {
        return model;
    }
}
