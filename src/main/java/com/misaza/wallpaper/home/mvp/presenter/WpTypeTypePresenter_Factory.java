/*
 * Supplies WpTypeTypePresenter, the presenter of the single-category screen, from five providers
 * that DaggerWpTypeTypeComponent passes in: model, view, error handler, RxPermissions and
 * Application. In that component the model, view and permissions providers are
 * DoubleCheck-wrapped. The error handler and Application instead come straight from AppComponent
 * on each request.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import android.app.Application;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WpTypeTypePresenter through its constructor, then sets its injected fields.
 */
public final class WpTypeTypePresenter_Factory implements Factory<WpTypeTypePresenter> {
  private final Provider<WpTypeTypeContract.Model> modelProvider;

  private final Provider<WpTypeTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeTypePresenter_Factory(
      Provider<WpTypeTypeContract.Model> modelProvider,
      Provider<WpTypeTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WpTypeTypePresenter get() {
    WpTypeTypePresenter instance = new WpTypeTypePresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler provider is queried twice: once for the BasePresenter field set by the
    // members injector, and again for the presenter's own errorHandler field. With the component's
    // provider, each query goes back to AppComponent.rxErrorHandler.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    // These three fields are assigned directly, so they must stay visible to this package, and
    // none of them is set while the constructor runs.
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static WpTypeTypePresenter_Factory create(
      Provider<WpTypeTypeContract.Model> modelProvider,
      Provider<WpTypeTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Application> applicationProvider) {
    return new WpTypeTypePresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider);
  }
}
