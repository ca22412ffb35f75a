/*
 * Dagger factory that turns the module's provideModel method into a Provider of the contract
 * model. Each get() first pulls a MoreRecommendModel from the given provider and then passes it
 * through the module. provideInstance does the same from static arguments, and proxyProvideModel
 * is the one place both paths share.
 */
package com.misaza.wallpaper.morerecommend.di.module;

import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractModel;
import com.misaza.wallpaper.morerecommend.mvp.model.MoreRecommendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideModelFactory implements Factory<MoreRecommendContractModel> {
  private final MoreRecommendModule module;

  private final Provider<MoreRecommendModel> moreRecommendModelProvider;

  public ProvideModelFactory(MoreRecommendModule module,
      Provider<MoreRecommendModel> moreRecommendModelProvider) {
    this.module = module;
    this.moreRecommendModelProvider = moreRecommendModelProvider;
  }

  @Override
  public MoreRecommendContractModel get() {
    // Asks moreRecommendModelProvider on each call; the component wraps that provider in
    // DoubleCheck, so each call there yields the same model.
    return proxyProvideModel(module, moreRecommendModelProvider.get());
  }

  public static ProvideModelFactory create(MoreRecommendModule module,
      Provider<MoreRecommendModel> moreRecommendModelProvider) {
    return new ProvideModelFactory(module, moreRecommendModelProvider);
  }

  public static MoreRecommendContractModel provideInstance(MoreRecommendModule module,
      Provider<MoreRecommendModel> moreRecommendModelProvider) {
    return proxyProvideModel(module, moreRecommendModelProvider.get());
  }

  public static MoreRecommendContractModel proxyProvideModel(MoreRecommendModule instance,
      MoreRecommendModel moreRecommendModel) {
    // A null result from provideModel throws NullPointerException with this message, so callers
    // never receive a null contract model.
    return Preconditions.checkNotNull(instance.provideModel(moreRecommendModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
