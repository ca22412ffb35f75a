/*
 * Supplies MainContract.Model on demand by taking a MainModel from its provider and passing it
 * through MainModule.provideMainModel. get delegates to the static provideInstance, which resolves
 * the provider and then calls proxyProvideMainModel, so the provider is consulted again on every
 * get.
 */
package com.misaza.wallpaper.main.di.module;

import com.misaza.wallpaper.main.mvp.contract.MainContract;
import com.misaza.wallpaper.main.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(
      MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MainContract.Model provideInstance(MainModule module, Provider<MainModel> modelProvider) {
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
    // A null result from the module method raises a NullPointerException with this message rather
    // than reaching the consumer.
    return Preconditions.checkNotNull(
        instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
