/*
 * Dagger factory that supplies WpTypeContract.View from WpTypeModule.provideOrderView; get() runs
 * through provideInstance to proxyProvideOrderView, and nothing is held but the module.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpTypeModule_ProvideOrderViewFactory implements Factory<WpTypeContract.View> {
  private final WpTypeModule module;

  public WpTypeModule_ProvideOrderViewFactory(WpTypeModule module) {
    this.module = module;
  }

  @Override
  public WpTypeContract.View get() {
    return provideInstance(module);
  }

  public static WpTypeContract.View provideInstance(WpTypeModule module) {
    return proxyProvideOrderView(module);
  }

  public static WpTypeModule_ProvideOrderViewFactory create(WpTypeModule module) {
    return new WpTypeModule_ProvideOrderViewFactory(module);
  }

  /**
   * Each call asks the module for the view it was constructed with; if that is null, a
   * NullPointerException with this message is thrown instead.
   */
  public static WpTypeContract.View proxyProvideOrderView(WpTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
