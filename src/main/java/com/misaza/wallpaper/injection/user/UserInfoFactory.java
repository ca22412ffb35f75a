/*
 * Supplies the UserInfoContractModel for dependency injection. Each get() call takes a
 * UserInfoModel from the provider and passes it to UserModule.asUserInfo, which hands back the
 * same object typed as the contract. The static create and provideInstance methods let a caller
 * build the factory, or resolve a value without holding an instance.
 */
package com.misaza.wallpaper.injection.user;

import com.misaza.wallpaper.userCenter.mvp.contract.UserInfoContractModel;
import com.misaza.wallpaper.userCenter.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInfoFactory implements Factory<UserInfoContractModel> {
  private final UserModule module;

  private final Provider<UserInfoModel> userModelProvider;

  public UserInfoFactory(UserModule module, Provider<UserInfoModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  public static UserInfoFactory create(UserModule module, Provider<UserInfoModel> userModelProvider) {
    return new UserInfoFactory(module, userModelProvider);
  }

  public static UserInfoContractModel provideInstance(UserModule module, Provider<UserInfoModel> userModelProvider) {
    return proxyProvideUserInfo(module, userModelProvider.get());
  }

  public static UserInfoContractModel proxyProvideUserInfo(UserModule instance, UserInfoModel userModel) {
    // The module's result goes through Preconditions.checkNotNull along with the non-null provision message. Since
    // asUserInfo returns its argument, this applies to the provider's model.
    return Preconditions.checkNotNull(instance.asUserInfo(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserInfoContractModel get() {
    // Each call asks the provider again, so whether callers share one model depends on how that
    // provider is scoped.
    return provideInstance(module, userModelProvider);
  }
}
