/*
 * Writes the mGson and mApplication fields of an existing WpTypeSetPicModel. injectMembers draws
 * one value from each stored Provider and passes it to the static setters, which
 * WpTypeSetPicModel_Factory also calls after construction.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WpTypeSetPicModel_MembersInjector implements MembersInjector<WpTypeSetPicModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public WpTypeSetPicModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<WpTypeSetPicModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new WpTypeSetPicModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	@Override
	public void injectMembers(WpTypeSetPicModel instance) {
		// The two setters write separate fields and read neither, so their order does not affect
		// the result.
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * Assigns the given value directly, null included.
	 */
	public static void injectMGson(WpTypeSetPicModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(WpTypeSetPicModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
