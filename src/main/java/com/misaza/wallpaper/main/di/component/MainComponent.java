/*
 * Declares the activity-scoped Dagger component that builds MainActivity's dependencies from
 * MainModule plus what AppComponent exposes, then fills its injectable fields.
 */
package com.misaza.wallpaper.main.di.component;

import com.misaza.wallpaper.main.di.module.MainModule;
import com.misaza.wallpaper.main.mvp.view.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
