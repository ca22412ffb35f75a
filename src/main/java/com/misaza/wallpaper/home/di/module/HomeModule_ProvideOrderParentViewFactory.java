/*
 * Dagger factory that supplies HomeContract.View from HomeModule.provideOrderParentView; get()
 * runs through provideInstance to proxyProvideOrderParentView, and nothing is held but the module.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideOrderParentViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideOrderParentViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module);
  }

  public static HomeContract.View provideInstance(HomeModule module) {
    return proxyProvideOrderParentView(module);
  }

  public static HomeModule_ProvideOrderParentViewFactory create(HomeModule module) {
    return new HomeModule_ProvideOrderParentViewFactory(module);
  }

  /**
   * Each call asks the module again; a null result throws a NullPointerException with this message
   * rather than injecting null.
   */
  public static HomeContract.View proxyProvideOrderParentView(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderParentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
