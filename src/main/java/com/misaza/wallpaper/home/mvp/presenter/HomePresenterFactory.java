/*
 * Builds HomePresenter instances for Dagger from providers of a model, a view and an
 * RxErrorHandler. The constructor or create stores the providers, and they are read only inside
 * provideInstance, which get calls each time, so every call yields a new presenter. The model and
 * view go to the constructor; the error handler is set afterwards through
 * BasePresenter_MembersInjector.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.main.mvp.contract.HomeContractModel;
import com.misaza.wallpaper.main.mvp.contract.HomeContractView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeContractModel> modelProvider;

  private final Provider<HomeContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenterFactory(Provider<HomeContractModel> modelProvider, Provider<HomeContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {


        this.modelProvider=modelProvider;

        this.viewProvider=viewProvider;

        this.errorHandlerProvider=errorHandlerProvider;
  }

  public static HomePresenterFactory create( Provider<HomeContractModel> modelProvider, Provider<HomeContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenterFactory( modelProvider, viewProvider,
        errorHandlerProvider);
  }

  public static HomePresenter provideInstance(Provider<HomeContractModel> modelProvider, Provider<HomeContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        // Injected after the constructor returns, so code in the HomePresenter or BasePresenter
        // constructors gets no handler from this step.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());

      return instance;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }
}
