/*
 * Fragment-scoped Dagger component that injects WpTypeFragment, taking shared objects from
 * AppComponent and its view and model bindings from WpTypeModule.
 */
package com.misaza.wallpaper.home.di.component;

import com.misaza.wallpaper.home.di.module.WpTypeModule;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WpTypeModule.class)
public interface WpTypeComponent {
    void inject(WpTypeFragment fragment);
}
