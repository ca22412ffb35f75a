package com.misaza.wallpaper.lookup.di.module;

import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Builds RxPermissions from the view that viewProvider yields.
 */
public final class PermissionsFactory implements d.c.b_2<RxPermissions> {
  private final e.a.a_2<LookUpViewContract> viewProvider;

  public PermissionsFactory(e.a.a_2<LookUpViewContract> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return proxyProvidePermissions(viewProvider);
  }

  public static PermissionsFactory create(e.a.a_2<LookUpViewContract> viewProvider) {
    return new PermissionsFactory(viewProvider);
  }

  /**
   * A new RxPermissions is constructed on each call, around the view's current activity.
   */
  public static RxPermissions proxyProvidePermissions(e.a.a_2<LookUpViewContract> viewProvider) {
    return providePermissions(viewProvider.get());
  }

  public static RxPermissions providePermissions(LookUpViewContract view) {
    return d.c.d_2.c(LookUpViewModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
