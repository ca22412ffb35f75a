package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.base.f_2;

import d.b_2;

import e.a.a_2;

public final class BaseExtendableFragment_MembersInjector<P extends BasePresenter> implements b_2<BaseExtendableFragment<P>> {
    private final a_2<P> mPresenterProvider;

    public BaseExtendableFragment_MembersInjector(a_2<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Same as the constructor; the provider is only stored here and is read in injectMembers.
     */
    public static <P extends BasePresenter> b_2<BaseExtendableFragment<P>> create(a_2<P> mPresenterProvider) {
        return new BaseExtendableFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseExtendableFragment<P> instance) {
        // The provider is read once per injection and its result handed, with the fragment, to
        // f_2.a.
        f_2.a(instance, mPresenterProvider.get());
    }
}
