/*
 * Dagger members injector that fills BasePresenter's mRxErrorHandler from a provider.
 * injectMembers fetches one handler per injected presenter and writes it through the static
 * helper, which the refresh presenter's injector also reuses.
 */
package com.misaza.baseproject.mvp.presenter;

import com.misaza.baseproject.mvp.view.BaseView;
import com.jess.arms.mvp.IModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasePresenter_MembersInjector<M extends IModel, V extends BaseView> implements MembersInjector<BasePresenter<M, V>> {

    private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

    public BasePresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
        this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    }

    public static <M extends IModel, V extends BaseView> MembersInjector<BasePresenter<M, V>> create(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
        return new BasePresenter_MembersInjector<M, V>(mRxErrorHandlerProvider);
    }

    @Override
    public void injectMembers(BasePresenter<M, V> presenter) {
        injectMRxErrorHandler(presenter, mRxErrorHandlerProvider.get());
    }

    public static <M extends IModel, V extends BaseView> void injectMRxErrorHandler(BasePresenter<M, V> instance, RxErrorHandler mRxErrorHandler) {
        // Writes the protected field directly, which works because this injector sits in the same
        // package as BasePresenter.
        instance.mRxErrorHandler = mRxErrorHandler;
    }
}
