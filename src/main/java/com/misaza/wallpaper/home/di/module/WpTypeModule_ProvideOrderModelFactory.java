/*
 * Dagger factory that supplies WpTypeContract.Model by passing a WpTypeModel to
 * WpTypeModule.provideOrderModel. get() delegates to the static provideInstance, which pulls a
 * WpTypeModel from its provider and hands it to proxyProvideOrderModel. The static methods let
 * Dagger call the provider logic without building a factory object.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WpTypeModule_ProvideOrderModelFactory implements Factory<WpTypeContract.Model> {
  private final WpTypeModule module;

  private final Provider<WpTypeModel> modelProvider;

  public WpTypeModule_ProvideOrderModelFactory(
      WpTypeModule module, Provider<WpTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WpTypeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WpTypeContract.Model provideInstance(
      WpTypeModule module, Provider<WpTypeModel> modelProvider) {
    // The WpTypeModel is requested on every call, so whether it is shared depends on how
    // modelProvider was built.
    return proxyProvideOrderModel(module, modelProvider.get());
  }

  public static WpTypeModule_ProvideOrderModelFactory create(
      WpTypeModule module, Provider<WpTypeModel> modelProvider) {
    return new WpTypeModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message, so a missing model fails at injection time.
   */
  public static WpTypeContract.Model proxyProvideOrderModel(
      WpTypeModule instance, WpTypeModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
