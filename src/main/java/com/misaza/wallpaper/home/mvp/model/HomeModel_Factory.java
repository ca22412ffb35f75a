/*
 * Builds HomeModel instances from three Providers kept in final fields. get hands them to the
 * static provideInstance, which constructs the model with the repository manager and then sets its
 * Gson and Application fields through HomeModel_MembersInjector. Each call draws a fresh value
 * from every Provider, so whether results are shared depends on those Providers.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link HomeModel}.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public HomeModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public HomeModel get() {
		return provideInstance(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static HomeModel provideInstance(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		// The instance must exist before its fields can be set, so construction comes before both
		// injector calls.
		HomeModel instance = new HomeModel(repositoryManagerProvider.get());
		HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static HomeModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new HomeModel_Factory(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Constructs with the repository manager alone and skips the injector, so the Gson and
	 * Application fields are not set on this path.
	 */
	public static HomeModel newHomeModel(IRepositoryManager repositoryManager) {
		return new HomeModel(repositoryManager);
	}
}
