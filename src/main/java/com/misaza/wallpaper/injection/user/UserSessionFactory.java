package com.misaza.wallpaper.injection.user;

import com.misaza.wallpaper.userCenter.mvp.contract.UserInfoContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by the UserModule passed at construction.
 */
public final class UserSessionFactory implements Factory<UserInfoContractView> {
    private final UserModule module;

    public UserSessionFactory(UserModule module) {
        this.module = module;
    }

    public static UserSessionFactory create(UserModule module) {
        return new UserSessionFactory(module);
    }

    public static UserInfoContractView provideInstance(UserModule instance) {
        return proxyProvideSession(instance);
    }

    public static UserInfoContractView proxyProvideSession(UserModule instance) {
        // The value goes through Preconditions.c with the non-null provision message. A module built with a
        // null view reaches this call.
        return Preconditions.checkNotNull(instance.getSession(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserInfoContractView get() {
        return provideInstance(module);
    }
}
