package com.misaza.wallpaper.splash.module;

import com.misaza.wallpaper.splash.contract.view.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import d.c.b_2;
import d.c.d_2;
import e.a.a_2;

/**
 * Creates RxPermissions from the splash view. The view is read from its provider only when get()
 * runs, not when the factory is built.
 */
public final class RxPermissionsFactory implements b_2<RxPermissions> {
    private final a_2<SplashView> splashViewProvider;

    public RxPermissionsFactory(a_2<SplashView> splashViewProvider) {
        this.splashViewProvider = splashViewProvider;
    }

    public static RxPermissionsFactory create(a_2<SplashView> splashViewProvider) {
        return new RxPermissionsFactory(splashViewProvider);
    }

    public static RxPermissions provideInstance(a_2<SplashView> splashViewProvider) {
        return proxyProvideRxPermissions(splashViewProvider.get());
    }

    /**
     * Passes the given view straight to SplashModule.provideRxPermissions, so it carries the same
     * FragmentActivity requirement.
     */
    public static RxPermissions proxyProvideRxPermissions(SplashView instance) {
        return d_2.c(SplashModule.provideRxPermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call builds a new RxPermissions, because this factory holds no instance of its own.
     */
    @Override
    public RxPermissions get() {
        return provideInstance(splashViewProvider);
    }
}
