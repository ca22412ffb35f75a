/*
 * Factory for the home view binding. It reads the view from the module on every get call.
 */
package com.misaza.wallpaper.homepage.di.module;

import com.misaza.wallpaper.main.mvp.contract.HomeContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeContractView by calling provideHomeView on the given HomeFragmentModule.
 */
public final class HomeViewModule implements Factory<HomeContractView> {
  private final HomeFragmentModule module;

  public HomeViewModule(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeContractView get() {
    // Returns the same view object the module was built with. A module built with null makes every
    // get throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeViewModule create(HomeFragmentModule module) {
    return new HomeViewModule(module);
  }
}
