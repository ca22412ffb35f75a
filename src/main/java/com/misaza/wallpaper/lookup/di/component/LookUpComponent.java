/*
 * Dagger component for the look-up screen. It is built from the parent AppComponent plus a view
 * instance bound through the builder, and it uses LookUpModule for the model binding to fill a
 * LookUpActivity's injected fields. Activity-scoped bindings live as long as this component
 * instance.
 */
package com.misaza.wallpaper.lookup.di.component;

import com.misaza.wallpaper.lookup.di.module.LookUpModule;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpContract;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LookUpModule.class, dependencies = AppComponent.class)
public interface LookUpComponent {
    void inject(LookUpActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A view must be supplied before build(), because Dagger's builder rejects a missing
         * non-nullable bound instance.
         */
        @BindsInstance
        Builder view(LookUpContract.View view);
        Builder appComponent(AppComponent appComponent);
        LookUpComponent build();
    }
}
