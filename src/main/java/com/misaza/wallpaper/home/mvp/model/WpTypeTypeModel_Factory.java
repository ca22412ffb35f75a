/*
 * Builds WpTypeTypeModel instances from one repository manager Provider. Unlike the four other
 * model factories shown, it calls no members injector, so provideInstance only constructs the
 * model. get uses the stored Provider, create wraps a given Provider in a new factory, and
 * newWpTypeTypeModel takes a manager directly. Each call to get draws a new manager value and
 * returns a new model.
 */
package com.misaza.wallpaper.home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WpTypeTypeModel}.
 */
public final class WpTypeTypeModel_Factory implements Factory<WpTypeTypeModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	public WpTypeTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
	}

	@Override
	public WpTypeTypeModel get() {
		return provideInstance(repositoryManagerProvider);
	}

	public static WpTypeTypeModel provideInstance(
			Provider<IRepositoryManager> repositoryManagerProvider) {
		return new WpTypeTypeModel(repositoryManagerProvider.get());
	}

	public static WpTypeTypeModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider) {
		return new WpTypeTypeModel_Factory(repositoryManagerProvider);
	}

	public static WpTypeTypeModel newWpTypeTypeModel(IRepositoryManager repositoryManager) {
		return new WpTypeTypeModel(repositoryManager);
	}
}
