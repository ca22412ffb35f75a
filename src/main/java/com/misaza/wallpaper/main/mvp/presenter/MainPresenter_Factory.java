/*
 * Creates MainPresenter instances with all of their dependencies. get forwards the five stored
 * providers to provideInstance, which builds the presenter from a model and a root view and then
 * fills its fields in order: first the error handler declared in the base presenter, then the
 * permissions helper, the presenter's own error handler and the Application. One RxErrorHandler
 * provider feeds both error-handler fields and is queried once for each. newMainPresenter builds a
 * presenter from its constructor arguments alone.
 */
package com.misaza.wallpaper.main.mvp.presenter;

import android.app.Application;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.main.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  /**
   * A single provider serves both the base class's mRxErrorHandler and this class's mErrorHandler.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndMRxErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Application> mApplicationProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndMRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerAndMRxErrorHandlerProvider = mErrorHandlerAndMRxErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerAndMRxErrorHandlerProvider,
        mRxPermissionsProvider,
        mApplicationProvider);
  }

  public static MainPresenter provideInstance(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndMRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider) {
    MainPresenter instance =
        new MainPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs only after construction, so the constructor cannot rely on these
    // fields; the base class field is set before the subclass ones.
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, mErrorHandlerAndMRxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMRxPermissions(
        instance, mRxPermissionsProvider.get());
    MainPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerAndMRxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndMRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider) {
    return new MainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerAndMRxErrorHandlerProvider,
        mRxPermissionsProvider,
        mApplicationProvider);
  }

  /**
   * A presenter returned here has its injected fields still unset.
   */
  public static MainPresenter newMainPresenter(
      MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
