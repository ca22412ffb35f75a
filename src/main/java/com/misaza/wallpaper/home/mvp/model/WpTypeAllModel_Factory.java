/*
 * Builds WpTypeAllModel instances from Providers of a repository manager, a Gson and an
 * Application. get forwards the stored Providers to provideInstance, which passes the repository
 * manager to the constructor. It then fills the Gson and Application fields through
 * WpTypeAllModel_MembersInjector, so each returned model has all three set. create wraps the given
 * Providers in a new factory.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WpTypeAllModel}.
 */
public final class WpTypeAllModel_Factory implements Factory<WpTypeAllModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public WpTypeAllModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public WpTypeAllModel get() {
		return provideInstance(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static WpTypeAllModel provideInstance(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		// Each Provider is asked for a value on every call, here and in the two lines after it.
		WpTypeAllModel instance = new WpTypeAllModel(repositoryManagerProvider.get());
		WpTypeAllModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		WpTypeAllModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static WpTypeAllModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new WpTypeAllModel_Factory(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Only the constructor runs here and the injector is not called, so this method does not set
	 * the Gson and Application fields.
	 */
	public static WpTypeAllModel newWpTypeAllModel(IRepositoryManager repositoryManager) {
		return new WpTypeAllModel(repositoryManager);
	}
}
