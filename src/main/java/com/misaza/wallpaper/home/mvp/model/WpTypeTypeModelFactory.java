/*
 * Dagger factory for WpTypeTypeModel that needs only the repository manager. get passes the stored
 * provider to provideInstance, which constructs a new model on each call with no field injection
 * afterwards.
 */
package com.misaza.wallpaper.home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WpTypeTypeModelFactory implements Factory<WpTypeTypeModel> {

  private final Provider<IRepositoryManager> managerProvider;

  public WpTypeTypeModelFactory(Provider<IRepositoryManager> managerProvider) {


        this.managerProvider = managerProvider;
  }

  public static WpTypeTypeModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new WpTypeTypeModelFactory(managerProvider);
  }

  public static WpTypeTypeModel provideInstance(Provider<IRepositoryManager> managerProvider) {
    // Reads the manager provider once per model built.
    return new WpTypeTypeModel(managerProvider.get());
  }

  @Override
  public WpTypeTypeModel get() {
    return provideInstance(managerProvider);
  }
}
