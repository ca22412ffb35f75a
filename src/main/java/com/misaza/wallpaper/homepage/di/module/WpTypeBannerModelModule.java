/*
 * Factory for the topic page model binding. It holds the module and the model provider so that the
 * value is resolved only when get runs.
 */
package com.misaza.wallpaper.homepage.di.module;

import com.misaza.wallpaper.home.mvp.model.WpTypeBannerModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WpTypeBannerContractModel by passing the WpTypeBannerModel from modelProvider through
 * WpTypeBannerModule.provideWpTypeBannerModel.
 */
public final class WpTypeBannerModelModule implements Factory<WpTypeBannerContractModel> {
  private final WpTypeBannerModule module;

  private final Provider<WpTypeBannerModel> modelProvider;

  public WpTypeBannerModelModule(WpTypeBannerModule module, Provider<WpTypeBannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WpTypeBannerContractModel get() {
    // The module passes the injected WpTypeBannerModel through unchanged, so the result is
    // whatever modelProvider supplies. A null result throws NullPointerException carrying the
    // provision message.
    return Preconditions.checkNotNull(
        module.provideWpTypeBannerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WpTypeBannerModelModule create(WpTypeBannerModule module, Provider<WpTypeBannerModel> modelProvider) {
    return new WpTypeBannerModelModule(module, modelProvider);
  }
}
