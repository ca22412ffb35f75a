/*
 * Abstract bridge between BaseFragment and the list fragments that redeclares setData, initData
 * and setupFragmentComponent as abstract. Each concrete subclass therefore has to supply its data
 * handling, its initial loading and its Dagger component setup.
 */
package com.misaza.baseproject.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.di.component.AppComponent;

public abstract class BaseExtendableFragment<P extends BasePresenter> extends BaseFragment<P> {

    public BaseExtendableFragment() {
        super();
    }

    @Override
    public abstract void setData(@Nullable Object data);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);
}
