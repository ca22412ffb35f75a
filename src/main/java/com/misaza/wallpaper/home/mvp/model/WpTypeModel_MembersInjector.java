/*
 * Sets the mGson and mApplication fields of a WpTypeModel that already exists. injectMembers draws
 * one value from each stored Provider and passes it to the static setters, which
 * WpTypeModel_Factory also calls right after construction.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WpTypeModel_MembersInjector implements MembersInjector<WpTypeModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public WpTypeModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<WpTypeModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new WpTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	@Override
	public void injectMembers(WpTypeModel instance) {
		// Neither setter depends on the other's field, so the order of these two calls does not
		// matter.
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * Assigns the value as given, null included.
	 */
	public static void injectMGson(WpTypeModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(WpTypeModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
