/*
 * Dagger members injector that fills in the presenter of a BaseExtendableFragment. It holds a
 * Provider of the presenter type, and injectMembers stores a presenter from it in the fragment
 * through BaseFragment_MembersInjector. create is a static factory that does the same as the
 * constructor.
 */
package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseExtendableFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseExtendableFragment<P>> {
    /**
     * Set once in the constructor and used by every injectMembers call. Whether calls get a new or
     * a shared presenter depends on the provider.
     */
    private final Provider<P> mPresenterProvider;

    public BaseExtendableFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseExtendableFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseExtendableFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseExtendableFragment<P> instance) {
        // The provider is read once per injection and its result handed, with the fragment, to
        // BaseFragment_MembersInjector.injectMPresenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
