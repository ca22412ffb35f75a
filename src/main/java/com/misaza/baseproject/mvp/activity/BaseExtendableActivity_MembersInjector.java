/*
 * Dagger MembersInjector that sets the presenter of a BaseExtendableActivity. It passes the
 * provider's result to BaseActivity_MembersInjector.injectMPresenter. create is the static
 * factory, and injectMembers must run before the activity uses mPresenter.
 */
package com.misaza.baseproject.mvp.activity;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 BaseExtendableActivity 注入 Presenter
 */

public final class BaseExtendableActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseExtendableActivity<P>> {

    private final Provider<P> mPresenterProvider;

    public BaseExtendableActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseExtendableActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseExtendableActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseExtendableActivity<P> instance) {
        // Provider.get runs once per injection; whether it yields a new presenter depends on the
        // binding's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
