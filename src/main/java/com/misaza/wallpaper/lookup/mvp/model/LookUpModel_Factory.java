/*
 * Builds LookUpModel instances for Dagger. get() creates the model through its constructor with
 * the repository manager, then sets its Gson and Application fields through
 * LookUpModel_MembersInjector, so constructor injection happens before field injection. Each get()
 * call asks every provider again and returns a new model, since nothing is cached here.
 */
package com.misaza.wallpaper.lookup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpModel_Factory implements Factory<LookUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider1;

  public LookUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider1) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider1 = mApplicationProvider1;
  }

  @Override
  public LookUpModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider1);
  }

  public static LookUpModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider1) {
    // The field setters run only after the constructor returns, so the constructor itself cannot
    // use mGson or mApplication.
    LookUpModel instance = new LookUpModel(repositoryManagerProvider.get());
    LookUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LookUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider1.get());
    return instance;
  }

  public static LookUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider1) {
    return new LookUpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider1);
  }

  /**
   * Builds the model with only the repository manager, so the Gson and Application fields stay
   * unset unless they are injected afterwards.
   */
  public static LookUpModel newLookUpModel(IRepositoryManager repositoryManager) {
    return new LookUpModel(repositoryManager);
  }
}
