/*
 * Dagger module for the home fragment. It provides the view passed to its constructor and exposes
 * the injected HomeModel as the home contract model, both scoped to the fragment.
 */
package com.misaza.wallpaper.homepage.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.misaza.wallpaper.home.mvp.model.HomeModel;
import com.misaza.wallpaper.main.mvp.contract.HomeContractModel;
import com.misaza.wallpaper.main.mvp.contract.HomeContractView;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {

    private HomeContractView view;

    public HomeFragmentModule(HomeContractView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeContractView provideHomeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeContractModel provideHomeModel(HomeModel model) {
        return model;
    }
}
