/*
 * Fills the mGson and mApplication fields of a WpTypeAllModel after it is built. injectMembers
 * takes one value from each stored Provider and hands it to the static setters, which
 * WpTypeAllModel_Factory also calls directly.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WpTypeAllModel_MembersInjector implements MembersInjector<WpTypeAllModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public WpTypeAllModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<WpTypeAllModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new WpTypeAllModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	@Override
	public void injectMembers(WpTypeAllModel instance) {
		// The two setters touch separate fields and read nothing, so swapping their order would
		// not change the result.
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * Assigns the given value directly, null included.
	 */
	public static void injectMGson(WpTypeAllModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(WpTypeAllModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
