/*
 * Creates WpTypeSetPicturePresenter for the couple-wallpaper screens, using the
 * WpTypeSetPicContract model and view, the same contract WpTypeSetPicModel implements. Each get
 * builds a new presenter through provideInstance. It constructs the presenter with the model and
 * view, then sets the BasePresenter error handler, so this factory never reuses a presenter.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeSetPicturePresenter_Factory implements Factory<WpTypeSetPicturePresenter> {
  private final Provider<WpTypeSetPicContract.Model> modelProvider;

  private final Provider<WpTypeSetPicContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeSetPicturePresenter_Factory(Provider<WpTypeSetPicContract.Model> modelProvider, Provider<WpTypeSetPicContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static WpTypeSetPicturePresenter_Factory create(Provider<WpTypeSetPicContract.Model> modelProvider, Provider<WpTypeSetPicContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypeSetPicturePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The order matters: the presenter must exist before the members injector can set its error
   * handler, so mRxErrorHandler stays unset for the whole constructor body.
   */
  public static WpTypeSetPicturePresenter provideInstance(Provider<WpTypeSetPicContract.Model> modelProvider, Provider<WpTypeSetPicContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    WpTypeSetPicturePresenter instance = new WpTypeSetPicturePresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  @Override
  public WpTypeSetPicturePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }
}
