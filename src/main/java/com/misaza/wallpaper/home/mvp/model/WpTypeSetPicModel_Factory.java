/*
 * Produces WpTypeSetPicModel instances from Providers of the repository manager, Gson and
 * Application, held in final fields. get passes them to provideInstance, which constructs the
 * model with the repository manager and then sets its Gson and Application fields through
 * WpTypeSetPicModel_MembersInjector. No result is cached, so each get yields a new model built
 * from fresh Provider values.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WpTypeSetPicModel}.
 */
public final class WpTypeSetPicModel_Factory implements Factory<WpTypeSetPicModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public WpTypeSetPicModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public WpTypeSetPicModel get() {
		return provideInstance(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static WpTypeSetPicModel provideInstance(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		// Construction must come first, because the two injector calls after it write into this
		// instance.
		WpTypeSetPicModel instance = new WpTypeSetPicModel(repositoryManagerProvider.get());
		WpTypeSetPicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		WpTypeSetPicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static WpTypeSetPicModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new WpTypeSetPicModel_Factory(
				repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Builds the model from a repository manager alone and never calls the injector, so its Gson
	 * and Application fields are not set here.
	 */
	public static WpTypeSetPicModel newWpTypeSetPicModel(IRepositoryManager repositoryManager) {
		return new WpTypeSetPicModel(repositoryManager);
	}
}
