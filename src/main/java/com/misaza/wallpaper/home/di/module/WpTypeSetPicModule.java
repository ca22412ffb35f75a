/*
 * Holds the view passed to its constructor and exposes it, plus an injected WpTypeSetPicModel, as
 * WpTypeSetPicContract's View and Model, both fragment-scoped.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeSetPicModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WpTypeSetPicModule {
    private WpTypeSetPicContract.View view;

    public WpTypeSetPicModule(WpTypeSetPicContract.View view) {
        this.view = view;
    }


    /**
     * Fragment-scoped, so one component instance hands out the same view on every request.
     */
    @FragmentScope
    @Provides
    WpTypeSetPicContract.View provideOrderView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    WpTypeSetPicContract.Model provideOrderModel(WpTypeSetPicModel model) {
        return model;
    }
}
