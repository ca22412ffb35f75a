/*
 * Returns the view held by a LookUpViewModule, turning a null view into a NullPointerException.
 */
package com.misaza.wallpaper.lookup.di.module;

import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;

public final class ViewFactory implements dagger.internal.Factory<LookUpViewContract> {
  private final LookUpViewModule module;

  public ViewFactory(LookUpViewModule module) {
    this.module = module;
  }

  @Override
  public LookUpViewContract get() {
    return proxyProvideView(module);
  }

  public static ViewFactory create(LookUpViewModule module) {
    return new ViewFactory(module);
  }

  public static LookUpViewContract proxyProvideView(LookUpViewModule instance) {
    return provideView(instance);
  }

  public static LookUpViewContract provideView(LookUpViewModule instance) {
    // The check runs at get() time, so a module built with a null view is only rejected when the
    // view, or something depending on it, is first requested.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
