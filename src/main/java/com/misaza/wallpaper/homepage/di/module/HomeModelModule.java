/*
 * Factory that resolves the home model binding on demand. It holds the module and the model
 * provider, so nothing is built until get is called.
 */
package com.misaza.wallpaper.homepage.di.module;

import com.misaza.wallpaper.home.mvp.model.HomeModel;
import com.misaza.wallpaper.main.mvp.contract.HomeContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeContractModel by passing the HomeModel from modelProvider through
 * HomeFragmentModule.provideHomeModel.
 */
public final class HomeModelModule implements Factory<HomeContractModel> {
  private final HomeFragmentModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModelModule(HomeFragmentModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContractModel get() {
    // The module returns the HomeModel unchanged, so whether each call gets a new instance depends
    // on modelProvider. A null result throws NullPointerException with the provision message.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModelModule create(HomeFragmentModule module, Provider<HomeModel> modelProvider) {
    return new HomeModelModule(module, modelProvider);
  }
}
