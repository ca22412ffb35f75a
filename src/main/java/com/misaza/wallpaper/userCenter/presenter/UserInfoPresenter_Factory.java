/*
 * Builds UserInfoPresenter instances from three providers: the model and view go to the
 * constructor, and the RxErrorHandler is written into the inherited field afterwards through
 * BasePresenter_MembersInjector. Callers either hold a factory made by create and call get, or
 * call provideInstance directly; both take the same path.
 */
package com.misaza.wallpaper.userCenter.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.userCenter.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  /**
   * Each call constructs a new presenter, so the factory itself never caches one.
   */
  @Override
  public UserInfoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mRxErrorHandlerProvider);
  }

  public static UserInfoPresenter provideInstance(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    UserInfoPresenter instance =
        new UserInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is set only after construction, so the constructor cannot rely on it.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    return instance;
  }

  public static UserInfoPresenter_Factory create(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new UserInfoPresenter_Factory(
        modelProvider, rootViewProvider, mRxErrorHandlerProvider);
  }

  /**
   * Constructs a presenter without the error-handler step, so whoever uses it must set that field
   * separately.
   */
  public static UserInfoPresenter newUserInfoPresenter(
      UserInfoContract.Model model, UserInfoContract.View rootView) {
    return new UserInfoPresenter(model, rootView);
  }
}
