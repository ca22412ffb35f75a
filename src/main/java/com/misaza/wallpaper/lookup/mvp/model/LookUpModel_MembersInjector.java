/*
 * Fills LookUpModel's Gson and Application fields after construction. injectMembers pulls one
 * value from each provider and hands it to the static setters, which LookUpModel_Factory also
 * calls directly.
 */
package com.misaza.wallpaper.lookup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookUpModel_MembersInjector implements MembersInjector<LookUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LookUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LookUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LookUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LookUpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LookUpModel instance, Gson mGson) {
    // The direct field write from this class means mGson cannot be private in LookUpModel, and the
    // same holds for mApplication.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LookUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
