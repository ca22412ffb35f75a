/*
 * Builds a fresh WpTypePresenter on every get. The model and view come from their providers and
 * are passed to the constructor. The error handler is injected into the BasePresenter field
 * afterwards, so it is not yet set while the constructor runs. Neither create nor the public
 * constructor caches a presenter.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypePresenterFactory implements Factory<WpTypePresenter> {
  private final Provider<WpTypeContract.Model> modelProvider;

  private final Provider<WpTypeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypePresenterFactory(Provider<WpTypeContract.Model> modelProvider, Provider<WpTypeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static WpTypePresenterFactory create(Provider<WpTypeContract.Model> modelProvider, Provider<WpTypeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Each of the three providers is asked once per presenter. A DoubleCheck-wrapped provider
   * therefore yields a shared model or view, while an unwrapped one yields new objects.
   */
  public static WpTypePresenter provideInstance(Provider<WpTypeContract.Model> modelProvider, Provider<WpTypeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    WpTypePresenter instance = new WpTypePresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  @Override
  public WpTypePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }
}
