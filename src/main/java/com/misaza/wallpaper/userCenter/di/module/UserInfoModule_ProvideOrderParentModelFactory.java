/*
 * Builds the user-info contract model for Dagger by taking a UserInfoModel from its provider and
 * passing it through the module's provider method. get delegates to provideInstance, which calls
 * proxyProvideOrderParentModel; create is how the graph obtains this factory.
 */
package com.misaza.wallpaper.userCenter.di.module;

import com.misaza.wallpaper.userCenter.contract.UserInfoContract;
import com.misaza.wallpaper.userCenter.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoModule_ProvideOrderParentModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideOrderParentModelFactory(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UserInfoContract.Model provideInstance(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    // modelProvider is asked again on each call, so whether the same UserInfoModel comes back
    // depends on how that provider is scoped.
    return proxyProvideOrderParentModel(module, modelProvider.get());
  }

  public static UserInfoModule_ProvideOrderParentModelFactory create(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideOrderParentModelFactory(module, modelProvider);
  }

  public static UserInfoContract.Model proxyProvideOrderParentModel(UserInfoModule instance,
      UserInfoModel userCenterModel) {
    // A null result from the module fails here with the given message, because the provider method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideOrderParentModel(userCenterModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
