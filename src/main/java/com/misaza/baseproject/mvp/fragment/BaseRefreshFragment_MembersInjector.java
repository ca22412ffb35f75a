/*
 * Dagger members injector that fills in the presenter of a BaseRefreshFragment. create wraps a
 * Provider of the presenter type, and injectMembers stores an instance from it in the fragment
 * through BaseFragment_MembersInjector. The type bound restricts the provider to
 * BaseRefreshPresenter subtypes.
 */
package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefreshFragment_MembersInjector<P extends BaseRefreshPresenter> implements MembersInjector<BaseRefreshFragment<P>> {
    /**
     * Final and set once in the constructor; every injectMembers call on this injector reads from
     * it.
     */
    private final Provider<P> mPresenterProvider;

    public BaseRefreshFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BaseRefreshPresenter> MembersInjector<BaseRefreshFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseRefreshFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseRefreshFragment<P> instance) {
        // Each injection reads the provider once and passes its result, with the fragment, to
        // BaseFragment_MembersInjector.injectMPresenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
