/*
 * Fragment-scoped Dagger component that injects WpTypeSetPicFragment, taking shared objects from
 * AppComponent and its view and model bindings from WpTypeSetPicModule.
 */
package com.misaza.wallpaper.home.di.component;

import com.misaza.wallpaper.home.di.module.WpTypeSetPicModule;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WpTypeSetPicModule.class)
public interface WpTypeSetPicComponent {
    void inject(WpTypeSetPicFragment fragment);
}
