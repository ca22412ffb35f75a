/*
 * Builds a new MoreRecommendModel on each get(), pulling an IRepositoryManager from the stored
 * provider every time. No instance is kept here.
 */
package com.misaza.wallpaper.morerecommend.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MoreRecommendModel}.
 */
public final class MoreRecommendModel_Factory implements Factory<MoreRecommendModel> {
  /**
   * Stored so that every get() can ask the provider again rather than reuse an earlier manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MoreRecommendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MoreRecommendModel get() {
    return new MoreRecommendModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MoreRecommendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MoreRecommendModel_Factory(repositoryManagerProvider);
  }
}
