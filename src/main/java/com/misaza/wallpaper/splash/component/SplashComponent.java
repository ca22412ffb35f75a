/*
 * Contract for the splash screen's injector: a builder taking the AppComponent and SplashView, and
 * `inject` filling a SplashActivity's dependencies.
 */
package com.misaza.wallpaper.splash.component;

import com.jess.arms.di.component.AppComponent;
import com.misaza.wallpaper.splash.contract.view.SplashView;
import com.misaza.wallpaper.splash.mvp.view.SplashActivity;

public interface SplashComponent {
    void inject(SplashActivity splashActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder splashModule(SplashView splashModule);

        SplashComponent build();
    }
}
