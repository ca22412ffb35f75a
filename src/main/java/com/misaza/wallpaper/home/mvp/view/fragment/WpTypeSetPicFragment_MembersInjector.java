/*
 * Injects a WpTypeSetPicturePresenter into a WpTypeSetPicFragment: the stored provider supplies
 * the presenter, and the base fragment injector assigns it, which is what later lets initData call
 * the presenter.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import com.misaza.wallpaper.home.mvp.presenter.WpTypeSetPicturePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpTypeSetPicFragment_MembersInjector implements MembersInjector<WpTypeSetPicFragment> {

  private final Provider<WpTypeSetPicturePresenter> mPresenterProvider;

  public WpTypeSetPicFragment_MembersInjector(
      Provider<WpTypeSetPicturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WpTypeSetPicFragment> create(
      Provider<WpTypeSetPicturePresenter> mPresenterProvider) {
    return new WpTypeSetPicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WpTypeSetPicFragment instance) {
    // Each call takes a presenter from the provider again, since this class keeps none of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
