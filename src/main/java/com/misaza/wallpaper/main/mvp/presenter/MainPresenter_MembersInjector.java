/*
 * Fills the injectable fields of an already constructed MainPresenter. injectMembers resolves each
 * provider and applies the setters in a fixed order: the base presenter's error handler through
 * BasePresenter_MembersInjector, then mRxPermissions, mErrorHandler and mApplication.
 * MainPresenter_Factory calls the same static setters directly, so both construction paths share
 * these assignments.
 */
package com.misaza.wallpaper.main.mvp.presenter;

import android.app.Application;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerAndMRxErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Application> mApplicationProvider;

  public MainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerAndMRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerAndMRxErrorHandlerProvider = mErrorHandlerAndMRxErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerAndMRxErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider) {
    return new MainPresenter_MembersInjector(
        mErrorHandlerAndMRxErrorHandlerProvider,
        mRxPermissionsProvider,
        mApplicationProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // The error handler provider is asked twice, once for the base field and once for the subclass
    // field; whether both fields get the same object depends on that provider's scoping.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mErrorHandlerAndMRxErrorHandlerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMErrorHandler(instance, mErrorHandlerAndMRxErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Each static setter writes the field directly, so these fields must not be private and must be
   * reachable from this package.
   */
  public static void injectMRxPermissions(MainPresenter instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
