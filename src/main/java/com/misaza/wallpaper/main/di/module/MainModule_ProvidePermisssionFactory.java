/*
 * Builds an RxPermissions object from the current MainContract.View: get resolves the view
 * provider, then the static MainModule.providePermisssion turns that view into the permissions
 * helper. It keeps no module instance, because the providing method is static.
 */
package com.misaza.wallpaper.main.di.module;

import com.misaza.wallpaper.main.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePermisssionFactory implements Factory<RxPermissions> {
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvidePermisssionFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<MainContract.View> viewProvider) {
    // The view provider is resolved on every call, so each call passes whatever view the provider
    // yields at that moment.
    return proxyProvidePermisssion(viewProvider.get());
  }

  public static MainModule_ProvidePermisssionFactory create(Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvidePermisssionFactory(viewProvider);
  }

  public static RxPermissions proxyProvidePermisssion(MainContract.View view) {
    return Preconditions.checkNotNull(
        MainModule.providePermisssion(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
