/*
 * Dagger MembersInjector that sets the presenter of a BaseRefreshActivity by passing the
 * provider's result to BaseActivity_MembersInjector.injectMPresenter. create builds it, and
 * injectMembers must run before getQueryParams or any request uses mPresenter.
 */
package com.misaza.baseproject.mvp.activity;

import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 BaseRefreshActivity 注入 Presenter
 */

public final class BaseRefreshActivity_MembersInjector<P extends BaseRefreshPresenter>
        implements MembersInjector<BaseRefreshActivity<P>> {

    private final Provider<P> mPresenterProvider;

    public BaseRefreshActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BaseRefreshPresenter> MembersInjector<BaseRefreshActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseRefreshActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseRefreshActivity<P> instance) {
        // Provider.get runs once per injection; whether it gives a new presenter depends on the
        // binding's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
