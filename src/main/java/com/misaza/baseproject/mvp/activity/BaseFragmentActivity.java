/*
 * Shows one Fragment at a time in the fl_frag container of the activity_frag layout; subclasses
 * swap it with replaceFragment. The FragmentManager is taken at construction and cleared in
 * onDestroy.
 */
package com.misaza.baseproject.mvp.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.degal.baseproject.R;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.di.component.AppComponent;

//扩展 activity 包含一个 frameView,只是加载这个view的指定fragment来进行
public abstract class BaseFragmentActivity<P extends BasePresenter> extends BaseExtendableActivity<P> {
    /**
     * Valid only between construction and onDestroy.
     */
    protected FragmentManager manager;

    public BaseFragmentActivity() {
        super();
        manager = getSupportFragmentManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_frag;
    }

    @Override
    protected void onDestroy() {
        // After this, a call to replaceFragment throws NullPointerException.
        manager = null;
        super.onDestroy();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * fragment 替换
     *
     * @param fragment
     */
    protected void replaceFragment(Fragment fragment, String tagName) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_frag, fragment, tagName);
        // replace removes the fragments in the container and adds this one.
        // commitAllowingStateLoss lets it run after state is saved without IllegalStateException,
        // but the change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

}
