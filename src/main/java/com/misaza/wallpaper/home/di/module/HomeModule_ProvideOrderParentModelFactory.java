/*
 * Dagger factory that supplies HomeContract.Model by passing a HomeModel to
 * HomeModule.provideOrderParentModel. get() delegates to the static provideInstance, which pulls a
 * HomeModel from its provider and hands it to proxyProvideOrderParentModel. The static methods let
 * Dagger call the provider logic without building a factory object.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.HomeContract;
import com.misaza.wallpaper.home.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideOrderParentModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideOrderParentModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeContract.Model provideInstance(
      HomeModule module, Provider<HomeModel> modelProvider) {
    // The HomeModel is requested on every call, so whether it is shared depends on how
    // modelProvider was built.
    return proxyProvideOrderParentModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideOrderParentModelFactory create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideOrderParentModelFactory(module, modelProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message, so a missing model fails at injection time.
   */
  public static HomeContract.Model proxyProvideOrderParentModel(
      HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderParentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
