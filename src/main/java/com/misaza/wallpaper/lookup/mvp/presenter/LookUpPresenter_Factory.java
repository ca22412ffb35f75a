/*
 * Builds LookUpPresenter instances. The model and root view go to the constructor, then the
 * RxErrorHandler is set through the base presenter's injector and RxPermissions is written
 * straight to the presenter's field. get() repeats the whole process each time, so every call
 * yields a new presenter with freshly fetched dependencies, while create() only wraps the four
 * providers and reads none of them.
 */
package com.misaza.wallpaper.lookup.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpModelContract;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookUpPresenter_Factory implements Factory<LookUpPresenter> {
  private final Provider<LookUpModelContract> modelProvider;

  private final Provider<LookUpViewContract> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public LookUpPresenter_Factory(
      Provider<LookUpModelContract> modelProvider,
      Provider<LookUpViewContract> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public LookUpPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mRxErrorHandlerProvider, mRxPermissionsProvider);
  }

  public static LookUpPresenter provideInstance(
      Provider<LookUpModelContract> modelProvider,
      Provider<LookUpViewContract> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    LookUpPresenter instance =
        new LookUpPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set after construction, so it is absent while the LookUpPresenter
    // constructor runs.
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, mRxErrorHandlerProvider.get());
    // Assigned directly rather than through LookUpPresenter_MembersInjector, which injects only
    // the error handler.
    instance.mRxPermissions = mRxPermissionsProvider.get();
    return instance;
  }

  public static LookUpPresenter_Factory create(
      Provider<LookUpModelContract> modelProvider,
      Provider<LookUpViewContract> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new LookUpPresenter_Factory(
        modelProvider, rootViewProvider, mRxErrorHandlerProvider, mRxPermissionsProvider);
  }

  /**
   * Skips both field injections, so this method returns a presenter with neither the error handler
   * nor the permissions set.
   */
  public static LookUpPresenter newLookUpPresenter(
      LookUpModelContract model, LookUpViewContract rootView) {
    return new LookUpPresenter(model, rootView);
  }
}
