/*
 * Injects only the RxErrorHandler into an existing LookUpPresenter, delegating to the base
 * presenter's injector so the field is set where the base class declares it. The RxPermissions
 * field is left untouched here because LookUpPresenter_Factory sets it itself.
 */
package com.misaza.wallpaper.lookup.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookUpPresenter_MembersInjector
    implements MembersInjector<LookUpPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public LookUpPresenter_MembersInjector(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static MembersInjector<LookUpPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new LookUpPresenter_MembersInjector(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LookUpPresenter instance) {
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }
}
