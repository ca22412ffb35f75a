/*
 * Supplies activity_default as the layout while leaving initData and component setup abstract;
 * subclasses may still override initView.
 */
package com.misaza.baseproject.mvp.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.degal.baseproject.R;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.di.component.AppComponent;

public abstract class BaseExtendableActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_default;
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);
}
