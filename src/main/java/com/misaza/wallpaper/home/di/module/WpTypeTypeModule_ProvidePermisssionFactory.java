/*
 * Dagger factory that supplies RxPermissions by calling the static
 * WpTypeTypeModule.providePermisssion with the view from its provider. It holds no module
 * instance, because the provider method is static. get() goes through provideInstance to
 * proxyProvidePermisssion.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WpTypeTypeModule_ProvidePermisssionFactory implements Factory<RxPermissions> {
  private final Provider<WpTypeTypeContract.View> viewProvider;

  public WpTypeTypeModule_ProvidePermisssionFactory(
      Provider<WpTypeTypeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<WpTypeTypeContract.View> viewProvider) {
    // A view is requested and a new RxPermissions is built on every call; any reuse comes from
    // whatever wraps this factory.
    return proxyProvidePermisssion(viewProvider.get());
  }

  public static WpTypeTypeModule_ProvidePermisssionFactory create(
      Provider<WpTypeTypeContract.View> viewProvider) {
    return new WpTypeTypeModule_ProvidePermisssionFactory(viewProvider);
  }

  /**
   * A null result throws a NullPointerException with this message.
   */
  public static RxPermissions proxyProvidePermisssion(WpTypeTypeContract.View view) {
    return Preconditions.checkNotNull(
        WpTypeTypeModule.providePermisssion(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
