/*
 * Fragment-scoped Dagger component that injects HomeFragment using HomeFragmentModule plus the
 * bindings exposed by the app-wide AppComponent.
 */
package com.misaza.wallpaper.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.misaza.wallpaper.homepage.di.module.HomeFragmentModule;

import dagger.Component;

@FragmentScope
@Component(modules = HomeFragmentModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
