/*
 * Fills in the presenter of a WpTypeAllActivity: create or the constructor keeps a presenter
 * provider, and injectMembers takes one value from it and passes it to the base activity injector,
 * which sets the presenter.
 */
package com.misaza.wallpaper.home.mvp.view.activity;

import com.misaza.wallpaper.home.mvp.presenter.WpTypeAllPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpTypeAllActivity_MembersInjector implements MembersInjector<WpTypeAllActivity> {
  private final Provider<WpTypeAllPresenter> mPresenterProvider;

  public WpTypeAllActivity_MembersInjector(Provider<WpTypeAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WpTypeAllActivity> create(
      Provider<WpTypeAllPresenter> mPresenterProvider) {
    return new WpTypeAllActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WpTypeAllActivity instance) {
    // No presenter is cached here, so every call asks the provider again instead of reusing an
    // earlier result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
