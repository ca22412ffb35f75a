/*
 * Creates WpTypeBannerPresenter for the dependency graph. create stores three providers, and each
 * get calls provideInstance. provideInstance draws a model and a view for the constructor and then
 * sets the base presenter's error handler. It is static and takes the providers as arguments, so
 * it can also be called without a factory instance.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WpTypeBannerPresenter per get(); no instance is cached here.
 */
public final class WpTypeBannerPresenterFactory implements Factory<WpTypeBannerPresenter> {
  /**
   * These providers use the banner contract's model and view types; WpTypeBannerModel is the class
   * shown implementing the model side.
   */
  private final Provider<WpTypeBannerContractModel> modelProvider;

  private final Provider<WpTypeBannerContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeBannerPresenterFactory(Provider<WpTypeBannerContractModel> modelProvider, Provider<WpTypeBannerContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {


        this.modelProvider=modelProvider;

        this.viewProvider=viewProvider;

        this.errorHandlerProvider=errorHandlerProvider;
  }

  public static WpTypeBannerPresenterFactory create( Provider<WpTypeBannerContractModel> modelProvider, Provider<WpTypeBannerContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypeBannerPresenterFactory( modelProvider, viewProvider,
        errorHandlerProvider);
  }

  public static WpTypeBannerPresenter provideInstance(Provider<WpTypeBannerContractModel> modelProvider, Provider<WpTypeBannerContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The model and view go to the constructor. The RxErrorHandler is injected afterwards, so it
    // is unavailable inside the constructor.
    WpTypeBannerPresenter instance = new WpTypeBannerPresenter(modelProvider.get(), viewProvider.get());
        // Runs on every get, so each presenter draws its own value from errorHandlerProvider.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());

      return instance;
  }

  @Override
  public WpTypeBannerPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }
}
