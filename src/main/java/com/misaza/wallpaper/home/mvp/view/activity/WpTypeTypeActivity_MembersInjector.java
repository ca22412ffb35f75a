/*
 * Fills in the presenter of a WpTypeTypeActivity: the injector keeps the provider it was built
 * with, and injectMembers hands one presenter from it to the base activity injector, which stores
 * it on the activity.
 */
package com.misaza.wallpaper.home.mvp.view.activity;

import com.misaza.wallpaper.home.mvp.presenter.WpTypeTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpTypeTypeActivity_MembersInjector implements MembersInjector<WpTypeTypeActivity> {
  private final Provider<WpTypeTypePresenter> mPresenterProvider;

  public WpTypeTypeActivity_MembersInjector(Provider<WpTypeTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WpTypeTypeActivity> create(
      Provider<WpTypeTypePresenter> mPresenterProvider) {
    return new WpTypeTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WpTypeTypeActivity instance) {
    // Every call asks the provider again, since nothing is kept between injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
