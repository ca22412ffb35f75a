/*
 * Activity-scoped Dagger component that injects WpTypeTypeActivity, taking shared objects from
 * AppComponent and its view, model and RxPermissions bindings from WpTypeTypeModule.
 */
package com.misaza.wallpaper.home.di.component;

import com.misaza.wallpaper.home.di.module.WpTypeTypeModule;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WpTypeTypeModule.class)
public interface WpTypeTypeComponent {
    void inject(WpTypeTypeActivity activity);
}
