/*
 * Dagger factory that supplies WpTypeTypeContract.View from WpTypeTypeModule.provideMainView;
 * get() runs through provideInstance to proxyProvideMainView, and nothing is held but the module.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpTypeTypeModule_ProvideMainViewFactory implements Factory<WpTypeTypeContract.View> {
  private final WpTypeTypeModule module;

  public WpTypeTypeModule_ProvideMainViewFactory(WpTypeTypeModule module) {
    this.module = module;
  }

  @Override
  public WpTypeTypeContract.View get() {
    return provideInstance(module);
  }

  public static WpTypeTypeContract.View provideInstance(WpTypeTypeModule module) {
    return proxyProvideMainView(module);
  }

  public static WpTypeTypeModule_ProvideMainViewFactory create(WpTypeTypeModule module) {
    return new WpTypeTypeModule_ProvideMainViewFactory(module);
  }

  /**
   * Each call asks the module for the view it was constructed with; if that is null, a
   * NullPointerException with this message is thrown instead of injecting null.
   */
  public static WpTypeTypeContract.View proxyProvideMainView(WpTypeTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
