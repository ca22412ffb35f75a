/*
 * Supplies WpTypeBannerModel instances to Dagger. The three providers are only kept by the
 * constructor or create. Each get passes them to provideInstance, which reads one value from each
 * provider. It passes the repository manager to the constructor, then sets gson and application
 * through WpTypeBannerModelMembersInjector, so every call returns a separate model.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WpTypeBannerModelFactory implements Factory<WpTypeBannerModel> {

  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeBannerModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {


        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
  }

  public static WpTypeBannerModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WpTypeBannerModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeBannerModel provideInstance(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Construction comes first, so gson and application are not yet set by this factory while the
    // WpTypeBannerModel constructor runs.
    WpTypeBannerModel instance = new WpTypeBannerModel(managerProvider.get());
        WpTypeBannerModelMembersInjector.injectGson(instance, gsonProvider.get());

    WpTypeBannerModelMembersInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  @Override
  public WpTypeBannerModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }
}
