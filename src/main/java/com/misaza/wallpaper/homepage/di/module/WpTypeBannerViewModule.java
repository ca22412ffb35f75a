/*
 * Factory for the topic page view binding. It holds only the module and reads the view from it on
 * each get call.
 */
package com.misaza.wallpaper.homepage.di.module;

import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WpTypeBannerContractView by calling provideWpTypeBannerView on the given WpTypeBannerModule.
 */
public final class WpTypeBannerViewModule implements Factory<WpTypeBannerContractView> {
  private final WpTypeBannerModule module;

  public WpTypeBannerViewModule(WpTypeBannerModule module) {
    this.module = module;
  }

  @Override
  public WpTypeBannerContractView get() {
    // A module constructed with a null view makes get throw NullPointerException with the
    // provision message.
    return Preconditions.checkNotNull(
        module.provideWpTypeBannerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WpTypeBannerViewModule create(WpTypeBannerModule module) {
    return new WpTypeBannerViewModule(module);
  }
}
