/*
 * Fragment-scoped Dagger component that injects WpTypeBannerFragment from WpTypeBannerModule,
 * taking shared dependencies from AppComponent, which must be supplied when built.
 */
package com.misaza.wallpaper.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;
import com.misaza.wallpaper.homepage.di.module.WpTypeBannerModule;

import dagger.Component;

@FragmentScope
@Component(modules = WpTypeBannerModule.class, dependencies = AppComponent.class)
public interface WpTypeBannerComponent {
    void inject(WpTypeBannerFragment fragment);
}
