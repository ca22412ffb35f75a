/*
 * Supplies WpTypeAllPresenter objects to Dagger from providers of the contract model, the contract
 * view and an RxErrorHandler. create and the constructor only keep the providers. get delegates to
 * provideInstance, which pulls one value from each provider and wires them into a new presenter.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.home.mvp.contract.WpTypeAllContract;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeAllPresenterFactory implements Factory<WpTypeAllPresenter> {
  private final Provider<WpTypeAllContract.Model> modelProvider;

  private final Provider<WpTypeAllContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeAllPresenterFactory(Provider<WpTypeAllContract.Model> modelProvider, Provider<WpTypeAllContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {


        this.modelProvider=modelProvider;

        this.viewProvider=viewProvider;

        this.errorHandlerProvider=errorHandlerProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor; no provider is read here.
   */
  public static WpTypeAllPresenterFactory create( Provider<WpTypeAllContract.Model> modelProvider, Provider<WpTypeAllContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypeAllPresenterFactory( modelProvider, viewProvider,
        errorHandlerProvider);
  }

  public static WpTypeAllPresenter provideInstance(Provider<WpTypeAllContract.Model> modelProvider, Provider<WpTypeAllContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The error handler is injected after construction. The presenter's type is not set here, so
    // it stays 0 and loads the static kinds until setType is called.
    WpTypeAllPresenter instance = new WpTypeAllPresenter(modelProvider.get(), viewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());

      return instance;
  }

  /**
   * Returns a new presenter on every call, so a type chosen with setType on an earlier instance
   * does not carry over to this one.
   */
  @Override
  public WpTypeAllPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }
}
