/*
 * Produces WpTypeModel objects for Dagger from providers of a repository manager, a Gson and an
 * Application. Creating the factory stores the providers only. Each get goes through
 * provideInstance, which constructs a new model with the manager and then injects the other two
 * values through WpTypeModelMembersInjector.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WpTypeModelFactory implements Factory<WpTypeModel> {

  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {


        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
  }

  public static WpTypeModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WpTypeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeModel provideInstance(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The gson and application fields are filled only after this constructor returns, so the
    // constructor must not depend on them.
    WpTypeModel instance = new WpTypeModel(managerProvider.get());
        WpTypeModelMembersInjector.injectGson(instance, gsonProvider.get());

    WpTypeModelMembersInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  @Override
  public WpTypeModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }
}
