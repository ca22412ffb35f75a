/*
 * Activity-scoped Dagger component that injects WpTypeAllActivity, built through an explicit
 * builder that needs both the view and the AppComponent before build(); WpTypeAllModule supplies
 * the model binding.
 */
package com.misaza.wallpaper.home.di.component;

import com.misaza.wallpaper.home.di.module.WpTypeAllModule;
import com.misaza.wallpaper.home.mvp.contract.WpTypeAllContract;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 首页分类
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WpTypeAllModule.class)
public interface WpTypeAllComponent {

    void inject(WpTypeAllActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view goes straight into the graph here, so no module constructor has to hold it as
         * the other WpType modules do.
         */
        @BindsInstance
        Builder view(WpTypeAllContract.View view);

        Builder appComponent(AppComponent appComponent);

        WpTypeAllComponent build();

    }
}
