/*
 * Holds the view passed to its constructor and, in activity scope, exposes it as
 * WpTypeTypeContract.View, an injected WpTypeTypeModel as the Model, and an RxPermissions built on
 * the view's activity.
 */
package com.misaza.wallpaper.home.di.module;

import androidx.fragment.app.FragmentActivity;

import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeTypeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class WpTypeTypeModule {

    private              WpTypeTypeContract.View view;
    public WpTypeTypeModule(WpTypeTypeContract.View view) {
        this.view = view;
    }

    /**
     * Static, so it gets the view from the graph rather than the field. The cast needs
     * getActivity() to return a FragmentActivity, or a ClassCastException is thrown when
     * RxPermissions is first built.
     */
    @ActivityScope
    @Provides
    static RxPermissions providePermisssion(WpTypeTypeContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    WpTypeTypeContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    WpTypeTypeContract.Model provideMainModel(WpTypeTypeModel model) {
        return model;
    }
}
