/*
 * Creates WpTypeAllModel objects for Dagger. The constructor and create only store the three
 * providers, and nothing is fetched until get hands them to provideInstance. provideInstance
 * builds the model with the repository manager, then fills its gson and application fields through
 * WpTypeAllModelMembersInjector. A fresh model is made on every call.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WpTypeAllModelFactory implements Factory<WpTypeAllModel> {

  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeAllModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {


        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
  }

  public static WpTypeAllModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WpTypeAllModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeAllModel provideInstance(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The model's constructor runs before gson and application are assigned, so it cannot rely on
    // either injection having happened yet.
    WpTypeAllModel instance = new WpTypeAllModel(managerProvider.get());
        WpTypeAllModelMembersInjector.injectGson(instance, gsonProvider.get());

    WpTypeAllModelMembersInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  @Override
  public WpTypeAllModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }
}
