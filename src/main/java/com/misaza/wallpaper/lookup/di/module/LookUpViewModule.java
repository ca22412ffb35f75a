/*
 * Holds the view implementation given at construction and supplies the factories in this package
 * with it, with the model as its contract type, and with an RxPermissions tied to the view's
 * activity.
 */
package com.misaza.wallpaper.lookup.di.module;

import androidx.fragment.app.FragmentActivity;

import com.misaza.wallpaper.lookup.mvp.contract.LookUpModelContract;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.misaza.wallpaper.lookup.mvp.model.LookUpModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LookUpViewModule {
    private LookUpViewContract view;

    /**
     * 构建LookUpViewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LookUpViewModule(LookUpViewContract view) {
        this.view = view;
    }

    LookUpViewContract provideView() {
        return this.view;
    }

    LookUpModelContract bindModel(LookUpModel model) {
        return model;
    }


    static RxPermissions providePermissions(LookUpViewContract view) {
        // Precondition: view.getActivity() must return a FragmentActivity, or this cast throws
        // ClassCastException; each call builds a new RxPermissions.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
