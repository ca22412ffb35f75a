package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.jess.arms.base.f_2;

import d.b_2;

import e.a.a_2;

public final class BaseRefreshFragment_MembersInjector<P extends BaseRefreshPresenter> implements b_2<BaseRefreshFragment<P>> {
    private final a_2<P> mPresenterProvider;

    /**
     * Holds the presenter provider, which is read only when injectMembers runs.
     */
    public BaseRefreshFragment_MembersInjector(a_2<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BaseRefreshPresenter> b_2<BaseRefreshFragment<P>> create(a_2<P> mPresenterProvider) {
        return new BaseRefreshFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseRefreshFragment<P> instance) {
        // Each injection reads the provider once and passes its result, with the fragment, to
        // f_2.a.
        f_2.a(instance, mPresenterProvider.get());
    }
}
