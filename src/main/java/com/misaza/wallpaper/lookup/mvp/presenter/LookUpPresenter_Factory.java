package com.misaza.wallpaper.lookup.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LookUpPresenter from the model and view, then sets the RxErrorHandler that the base
 * presenter holds.
 */
public final class LookUpPresenter_Factory implements Factory<LookUpPresenter> {
  private final Provider<LookUpContract.Model> modelProvider;

  private final Provider<LookUpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public LookUpPresenter_Factory(
      Provider<LookUpContract.Model> modelProvider,
      Provider<LookUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  @Override
  public LookUpPresenter get() {
    // Every call builds a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mRxErrorHandlerProvider);
  }

  public static LookUpPresenter provideInstance(
      Provider<LookUpContract.Model> modelProvider,
      Provider<LookUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    // The error handler is set only after the constructor returns, so the constructor cannot rely
    // on it.
    LookUpPresenter instance =
        new LookUpPresenter(modelProvider.get(), rootViewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, mRxErrorHandlerProvider.get());
    return instance;
  }

  public static LookUpPresenter_Factory create(
      Provider<LookUpContract.Model> modelProvider,
      Provider<LookUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new LookUpPresenter_Factory(
        modelProvider, rootViewProvider, mRxErrorHandlerProvider);
  }

  /**
   * The presenter returned here has no error handler set.
   */
  public static LookUpPresenter newLookUpPresenter(
      LookUpContract.Model model, LookUpContract.View rootView) {
    return new LookUpPresenter(model, rootView);
  }
}
