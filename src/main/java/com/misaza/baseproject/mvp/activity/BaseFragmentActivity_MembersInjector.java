/*
 * Dagger MembersInjector that sets the presenter of a BaseFragmentActivity by passing the
 * provider's result to BaseActivity_MembersInjector.injectMPresenter. create builds it, and
 * injectMembers must run before mPresenter is used.
 */
package com.misaza.baseproject.mvp.activity;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 基类泛型注入器
 */

public final class BaseFragmentActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragmentActivity<P>> {

    private final Provider<P> mPresenterProvider;

    public BaseFragmentActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseFragmentActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseFragmentActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragmentActivity<P> instance) {
        // Provider.get runs once per injection, and its result becomes mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
