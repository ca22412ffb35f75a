/*
 * Assembles MoreRecommendPresenter instances from three providers. The model and view go to the
 * constructor, and then the RxErrorHandler is set through BasePresenter_MembersInjector. The
 * constructor and create only store the providers. get() delegates to the static provideInstance,
 * which can also be called directly with the same providers.
 */
package com.misaza.wallpaper.morerecommend.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractModel;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MoreRecommendPresenter per get(); no instance is cached here.
 */
public final class MoreRecommendPresenter_Factory implements Factory<MoreRecommendPresenter> {
  /**
   * Each of the three providers is asked again on every get(), so a provider that returns new
   * objects gives each presenter its own.
   */
  private final Provider<MoreRecommendContractModel> modelProvider;

  private final Provider<MoreRecommendContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MoreRecommendPresenter_Factory(Provider<MoreRecommendContractModel> modelProvider, Provider<MoreRecommendContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {


        this.modelProvider=modelProvider;

        this.viewProvider=viewProvider;

        this.errorHandlerProvider=errorHandlerProvider;
  }

  public static MoreRecommendPresenter_Factory create( Provider<MoreRecommendContractModel> modelProvider, Provider<MoreRecommendContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MoreRecommendPresenter_Factory( modelProvider, viewProvider,
        errorHandlerProvider);
  }

  public static MoreRecommendPresenter provideInstance(Provider<MoreRecommendContractModel> modelProvider, Provider<MoreRecommendContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The model and view go to the constructor. The RxErrorHandler is injected afterwards, so it
    // is unavailable inside the constructor.
    MoreRecommendPresenter instance = new MoreRecommendPresenter(modelProvider.get(), viewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());

      // The instance is returned only after the error handler has been set, so a caller never
      // receives it without one.
      return instance;
  }

  @Override
  public MoreRecommendPresenter get() {
    // Passing the stored providers makes get() behave exactly like a direct call to
    // provideInstance.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }
}
