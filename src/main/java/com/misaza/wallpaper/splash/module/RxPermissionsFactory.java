/*
 * Dagger factory producing RxPermissions from the splash view. `get` pulls the current view from
 * the provider, passes it to `SplashModule.provideRxPermissions`, and fails with
 * NullPointerException if that method returns null. It keeps no instance itself. In
 * `DaggerSplashComponent` it is wrapped in DoubleCheck, so only the first `get` there reaches this
 * code.
 */
package com.misaza.wallpaper.splash.module;

import com.misaza.wallpaper.splash.contract.view.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<SplashView> splashViewProvider;

    public RxPermissionsFactory(Provider<SplashView> splashViewProvider) {
        this.splashViewProvider = splashViewProvider;
    }

    public static RxPermissionsFactory create(Provider<SplashView> splashViewProvider) {
        return new RxPermissionsFactory(splashViewProvider);
    }

    /**
     * Resolves the view lazily at call time, so the view provider is consulted only when
     * permissions are first requested.
     */
    public static RxPermissions provideInstance(Provider<SplashView> splashViewProvider) {
        return proxyProvideRxPermissions(splashViewProvider.get());
    }

    public static RxPermissions proxyProvideRxPermissions(SplashView instance) {
        // Usable without a Provider when the view is already at hand, for example in tests.
        return Preconditions.checkNotNull(SplashModule.provideRxPermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideInstance(splashViewProvider);
    }
}
