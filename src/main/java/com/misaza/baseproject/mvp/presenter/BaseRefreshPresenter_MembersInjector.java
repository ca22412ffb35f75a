/*
 * Dagger members injector for BaseRefreshPresenter that holds an RxErrorHandler provider. On each
 * injection it fetches one handler and delegates the field write to
 * BasePresenter_MembersInjector's static helper, because the field is declared on BasePresenter.
 */
package com.misaza.baseproject.mvp.presenter;

import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.jess.arms.mvp.IModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseRefreshPresenter_MembersInjector<M extends IModel, V extends BaseRefreshView>
        implements MembersInjector<BaseRefreshPresenter<M, V>> {

    private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

    public BaseRefreshPresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
        this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    }

    public static <M extends IModel, V extends BaseRefreshView> MembersInjector<BaseRefreshPresenter<M, V>> create(
            Provider<RxErrorHandler> mRxErrorHandlerProvider) {
        return new BaseRefreshPresenter_MembersInjector<M, V>(mRxErrorHandlerProvider);
    }

    @Override
    public void injectMembers(BaseRefreshPresenter<M, V> instance) {
        // Only the error handler is injected; BaseRefreshPresenter adds no injected fields of its
        // own.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    }
}
