/*
 * Creates WpTypeModel instances from Providers of the repository manager, Gson and Application.
 * get calls provideInstance with the stored Providers. That method builds the model with the
 * repository manager, then sets the Gson and Application fields through
 * WpTypeModel_MembersInjector. create only wraps the given Providers in a new factory.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WpTypeModel}.
 */
public final class WpTypeModel_Factory implements Factory<WpTypeModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public WpTypeModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public WpTypeModel get() {
		// Nothing is cached between calls, so every get draws new values from all three Providers
		// and returns a new model.
		return provideInstance(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static WpTypeModel provideInstance(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		WpTypeModel instance = new WpTypeModel(repositoryManagerProvider.get());
		WpTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		WpTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static WpTypeModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new WpTypeModel_Factory(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Runs the constructor only and does not set the Gson and Application fields, so a caller must
	 * inject them separately if they are needed.
	 */
	public static WpTypeModel newWpTypeModel(IRepositoryManager repositoryManager) {
		return new WpTypeModel(repositoryManager);
	}
}
