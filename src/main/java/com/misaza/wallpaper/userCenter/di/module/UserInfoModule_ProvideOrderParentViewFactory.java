/*
 * Hands out the view stored in a UserInfoModule: get goes through provideInstance to the module's
 * provider method, so every call returns whatever view that module holds.
 */
package com.misaza.wallpaper.userCenter.di.module;

import com.misaza.wallpaper.userCenter.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoModule_ProvideOrderParentViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideOrderParentViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideInstance(module);
  }

  public static UserInfoContract.View provideInstance(UserInfoModule module) {
    return proxyProvideOrderParentView(module);
  }

  public static UserInfoModule_ProvideOrderParentViewFactory create(UserInfoModule module) {
    return new UserInfoModule_ProvideOrderParentViewFactory(module);
  }

  public static UserInfoContract.View proxyProvideOrderParentView(UserInfoModule instance) {
    // A null view, for instance from a module constructed with null, fails here with this message
    // instead of reaching a consumer later.
    return Preconditions.checkNotNull(instance.provideOrderParentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
