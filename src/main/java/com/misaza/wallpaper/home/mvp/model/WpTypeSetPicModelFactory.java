/*
 * Dagger factory for WpTypeSetPicModel. The constructor and create keep three providers without
 * reading them. On each get, provideInstance pulls a repository manager for the constructor, then
 * a Gson and an Application that WpTypeSetPicModelMembersInjector writes into the new model's
 * fields. No instance is reused between calls.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WpTypeSetPicModelFactory implements Factory<WpTypeSetPicModel> {

  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeSetPicModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {


        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
  }

  public static WpTypeSetPicModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WpTypeSetPicModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeSetPicModel provideInstance(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The constructor executes before gson and application are injected below, so those fields are
    // not yet set by this factory inside it.
    WpTypeSetPicModel instance = new WpTypeSetPicModel(managerProvider.get());
        WpTypeSetPicModelMembersInjector.injectGson(instance, gsonProvider.get());

    WpTypeSetPicModelMembersInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  @Override
  public WpTypeSetPicModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }
}
