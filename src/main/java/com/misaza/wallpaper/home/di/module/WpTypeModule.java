/*
 * Holds the view passed to its constructor and exposes it, plus an injected WpTypeModel, as
 * WpTypeContract's View and Model, both fragment-scoped.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WpTypeModule {
    private WpTypeContract.View view;

    public WpTypeModule(WpTypeContract.View view) {
        this.view = view;
    }

    /**
     * Fragment-scoped, so one component instance hands out the same view on every request.
     */
    @FragmentScope
    @Provides
    WpTypeContract.View provideOrderView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    WpTypeContract.Model provideOrderModel(WpTypeModel model) {
        return model;
    }
}
