/*
 * Places a FeedbackPresenter into an existing FeedbackActivity's presenter field, delegating the
 * field write to BaseActivity_MembersInjector.
 */
package com.misaza.wallpaper.userCenter.view;

import com.misaza.wallpaper.userCenter.presenter.FeedbackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Reads the provider on every call, so the presenter is whatever the provider returns at
   * injection time, whether shared or fresh.
   */
  @Override
  public void injectMembers(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
