/*
 * Supplies the main screen's activity-scoped objects to Dagger: the view handed to the
 * constructor, MainModel as the model, and an RxPermissions tied to that view's activity. The
 * permissions provider takes the view from the view provider, so both resolve to the same
 * activity.
 */
package com.misaza.wallpaper.main.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.misaza.wallpaper.main.mvp.contract.MainContract;
import com.misaza.wallpaper.main.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    static RxPermissions providePermisssion(MainContract.View view) {
        // The cast requires getActivity() to return a FragmentActivity; any other Activity fails
        // here with a ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
