/*
 * Fragment-scoped Dagger component that injects HomeFragment, taking shared objects from
 * AppComponent and its home bindings from HomeModule.
 */
package com.misaza.wallpaper.home.di.component;

import com.misaza.wallpaper.home.di.module.HomeModule;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 这里是首页的Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
