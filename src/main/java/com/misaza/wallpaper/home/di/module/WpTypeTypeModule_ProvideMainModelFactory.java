/*
 * Dagger factory that supplies WpTypeTypeContract.Model by passing a WpTypeTypeModel to
 * WpTypeTypeModule.provideMainModel. get() delegates to the static provideInstance, which pulls a
 * WpTypeTypeModel from its provider and hands it to proxyProvideMainModel. The static methods let
 * Dagger call the provider logic without building a factory object.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WpTypeTypeModule_ProvideMainModelFactory implements Factory<WpTypeTypeContract.Model> {
  private final WpTypeTypeModule module;

  private final Provider<WpTypeTypeModel> modelProvider;

  public WpTypeTypeModule_ProvideMainModelFactory(
      WpTypeTypeModule module, Provider<WpTypeTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WpTypeTypeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WpTypeTypeContract.Model provideInstance(
      WpTypeTypeModule module, Provider<WpTypeTypeModel> modelProvider) {
    // The WpTypeTypeModel is requested on every call, so whether it is shared depends on how
    // modelProvider was built.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static WpTypeTypeModule_ProvideMainModelFactory create(
      WpTypeTypeModule module, Provider<WpTypeTypeModel> modelProvider) {
    return new WpTypeTypeModule_ProvideMainModelFactory(module, modelProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message, so a missing model fails at injection time.
   */
  public static WpTypeTypeContract.Model proxyProvideMainModel(
      WpTypeTypeModule instance, WpTypeTypeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
