/*
 * Dagger module for the topic page. It provides the view given to its constructor and exposes the
 * injected WpTypeBannerModel as the topic contract model, both scoped to the fragment.
 */
package com.misaza.wallpaper.homepage.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.misaza.wallpaper.home.mvp.model.WpTypeBannerModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractView;

import dagger.Module;
import dagger.Provides;

@Module
public class WpTypeBannerModule {

    private WpTypeBannerContractView view;

    public WpTypeBannerModule(WpTypeBannerContractView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    WpTypeBannerContractView provideWpTypeBannerView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    WpTypeBannerContractModel provideWpTypeBannerModel(WpTypeBannerModel model) {
        return model;
    }
}
