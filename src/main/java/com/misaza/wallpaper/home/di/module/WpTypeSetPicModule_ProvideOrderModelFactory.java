/*
 * Dagger factory that supplies WpTypeSetPicContract.Model by passing a WpTypeSetPicModel to
 * WpTypeSetPicModule.provideOrderModel. get() delegates to the static provideInstance, which pulls
 * a WpTypeSetPicModel from its provider and hands it to proxyProvideOrderModel. The static methods
 * let Dagger call the provider logic without building a factory object.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeSetPicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WpTypeSetPicModule_ProvideOrderModelFactory implements Factory<WpTypeSetPicContract.Model> {
  private final WpTypeSetPicModule module;

  private final Provider<WpTypeSetPicModel> modelProvider;

  public WpTypeSetPicModule_ProvideOrderModelFactory(
      WpTypeSetPicModule module, Provider<WpTypeSetPicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WpTypeSetPicContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WpTypeSetPicContract.Model provideInstance(
      WpTypeSetPicModule module, Provider<WpTypeSetPicModel> modelProvider) {
    // The WpTypeSetPicModel is requested on every call, so whether it is shared depends on how
    // modelProvider was built.
    return proxyProvideOrderModel(module, modelProvider.get());
  }

  public static WpTypeSetPicModule_ProvideOrderModelFactory create(
      WpTypeSetPicModule module, Provider<WpTypeSetPicModel> modelProvider) {
    return new WpTypeSetPicModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message, so a missing model fails at injection time.
   */
  public static WpTypeSetPicContract.Model proxyProvideOrderModel(
      WpTypeSetPicModule instance, WpTypeSetPicModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
