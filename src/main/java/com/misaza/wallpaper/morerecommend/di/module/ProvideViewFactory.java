/*
 * Dagger factory that supplies the view held by MoreRecommendModule. get() and both static helpers
 * call provideView and throw NullPointerException if it returns null, which happens when the
 * module was built with a null view.
 */
package com.misaza.wallpaper.morerecommend.di.module;

import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<MoreRecommendContractView> {
  private final MoreRecommendModule module;

  public ProvideViewFactory(MoreRecommendModule module) {
    this.module = module;
  }

  @Override
  public MoreRecommendContractView get() {
    return proxyProvideView(module);
  }

  public static ProvideViewFactory create(MoreRecommendModule module) {
    return new ProvideViewFactory(module);
  }

  public static MoreRecommendContractView provideInstance(MoreRecommendModule module) {
    return proxyProvideView(module);
  }

  public static MoreRecommendContractView proxyProvideView(MoreRecommendModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
