/*
 * Produces a new FeedbackPresenter on each get(). The model and view go to the constructor. The
 * error handler, application, image loader and app manager are then written straight into the
 * presenter's package-visible fields. Every dependency is pulled from its provider again for each
 * instance, and no instance is kept. The constructor and create only store the six providers.
 */
package com.misaza.wallpaper.userCenter.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.misaza.wallpaper.userCenter.contract.FeedbackContract;
import com.misaza.wallpaper.userCenter.mvp.contract.FeedbackContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContractView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The fields are set after construction, so FeedbackPresenter's constructor cannot use
    // mErrorHandler or any other injected field.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), rootViewProvider.get());
    // This must happen before submit runs, because submit hands mErrorHandler to its
    // ErrorHandleSubscriber.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static FeedbackPresenter_Factory create(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeedbackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
