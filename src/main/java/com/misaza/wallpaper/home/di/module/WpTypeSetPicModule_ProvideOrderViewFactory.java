/*
 * Dagger factory that supplies WpTypeSetPicContract.View from WpTypeSetPicModule.provideOrderView;
 * get() runs through provideInstance to proxyProvideOrderView, and nothing is held but the module.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpTypeSetPicModule_ProvideOrderViewFactory implements Factory<WpTypeSetPicContract.View> {
  private final WpTypeSetPicModule module;

  public WpTypeSetPicModule_ProvideOrderViewFactory(WpTypeSetPicModule module) {
    this.module = module;
  }

  @Override
  public WpTypeSetPicContract.View get() {
    return provideInstance(module);
  }

  public static WpTypeSetPicContract.View provideInstance(WpTypeSetPicModule module) {
    return proxyProvideOrderView(module);
  }

  public static WpTypeSetPicModule_ProvideOrderViewFactory create(WpTypeSetPicModule module) {
    return new WpTypeSetPicModule_ProvideOrderViewFactory(module);
  }

  /**
   * Each call asks the module for the view it was constructed with; if that is null, a
   * NullPointerException with this message is thrown instead of injecting null.
   */
  public static WpTypeSetPicContract.View proxyProvideOrderView(WpTypeSetPicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
