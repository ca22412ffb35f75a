/*
 * Factory for the user info view binding. Its static entry points let callers resolve the view
 * from a UserModule without creating a factory instance.
 */
package com.misaza.wallpaper.injection.user;

import com.misaza.wallpaper.userCenter.mvp.contract.UserInfoContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by the UserModule passed at construction.
 */
public final class UserViewFactory implements Factory<UserInfoContractView> {
    private final UserModule module;

    public UserViewFactory(UserModule module) {
        this.module = module;
    }

    public static UserViewFactory create(UserModule module) {
        return new UserViewFactory(module);
    }

    /**
     * get and provideInstance both route through proxyProvideView, so every path applies the same
     * null check.
     */
    public static UserInfoContractView provideInstance(UserModule instance) {
        return proxyProvideView(instance);
    }

    public static UserInfoContractView proxyProvideView(UserModule instance) {
        // The value goes through Preconditions.checkNotNull with the non-null provision message. A module built with a
        // null view reaches this call.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserInfoContractView get() {
        return provideInstance(module);
    }
}
