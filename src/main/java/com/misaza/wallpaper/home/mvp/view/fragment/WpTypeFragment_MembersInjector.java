/*
 * Gives a WpTypeFragment its presenter: create wraps the provider, and each injectMembers call
 * takes a WpTypePresenter from it and passes it to the base fragment injector, which assigns it.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import com.misaza.wallpaper.home.mvp.presenter.WpTypePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpTypeFragment_MembersInjector implements MembersInjector<WpTypeFragment> {

  private final Provider<WpTypePresenter> mPresenterProvider;

  public WpTypeFragment_MembersInjector(Provider<WpTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WpTypeFragment> create(Provider<WpTypePresenter> mPresenterProvider) {
    return new WpTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WpTypeFragment instance) {
    // The provider is consulted anew on each call; this class keeps no presenter of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
