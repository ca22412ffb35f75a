/*
 * Gives a LookUpActivity its presenter after the activity already exists. Each injectMembers call
 * takes a fresh value from the provider and stores it through the base activity's injector.
 */
package com.misaza.wallpaper.lookup.mvp.view.activity;

import com.misaza.wallpaper.lookup.mvp.presenter.LookUpPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that the base activity holds.
 */
public final class LookUpActivity_MembersInjector implements MembersInjector<LookUpActivity> {
  private final Provider<LookUpPresenter> mPresenterProvider;

  public LookUpActivity_MembersInjector(Provider<LookUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookUpActivity> create(
      Provider<LookUpPresenter> mPresenterProvider) {
    return new LookUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookUpActivity instance) {
    // A second injectMembers call on the same activity overwrites the presenter stored by the
    // first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
