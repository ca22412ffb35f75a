/*
 * Sets the RxErrorHandler on a presenter that already exists, by delegating to
 * BasePresenter_MembersInjector; the handler comes from the provider held since create or the
 * constructor.
 */
package com.misaza.wallpaper.userCenter.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public UserInfoPresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new UserInfoPresenter_MembersInjector(mRxErrorHandlerProvider);
  }

  /**
   * Each call asks the provider again, so the provider decides whether injected presenters share
   * one handler.
   */
  @Override
  public void injectMembers(UserInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }
}
