/*
 * Creates RxPermissions for the splash view. The view must be a FragmentActivity, otherwise the
 * cast throws ClassCastException.
 */
package com.misaza.wallpaper.splash.module;

import androidx.fragment.app.FragmentActivity;

import com.misaza.wallpaper.splash.contract.view.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class SplashModule {

    static RxPermissions provideRxPermissions(SplashView view) {
        return new RxPermissions((FragmentActivity) view);
    }
}
