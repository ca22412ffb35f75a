/*
 * Produces RxPermissions by taking the view from its provider and handing it to
 * LookUpViewModule.providePermissions, rejecting a null result with a NullPointerException.
 */
package com.misaza.wallpaper.lookup.di.module;

import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PermissionsFactory implements dagger.internal.Factory<RxPermissions> {
  private final javax.inject.Provider<LookUpViewContract> viewProvider;

  public PermissionsFactory(javax.inject.Provider<LookUpViewContract> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // No caching here: each get() resolves the view and builds a new RxPermissions;
    // DaggerLookUpComponent wraps this factory in DoubleCheck, which keeps one instance per
    // component.
    return proxyProvidePermissions(viewProvider);
  }

  public static PermissionsFactory create(javax.inject.Provider<LookUpViewContract> viewProvider) {
    return new PermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvidePermissions(javax.inject.Provider<LookUpViewContract> viewProvider) {
    return providePermissions(viewProvider.get());
  }

  public static RxPermissions providePermissions(LookUpViewContract view) {
    return dagger.internal.Preconditions.checkNotNull(LookUpViewModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
