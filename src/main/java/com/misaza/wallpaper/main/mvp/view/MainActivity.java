/*
 * Hosts the main tabbed screen. A ViewPager gets its pages from createPage and its titles from the
 * main_tabs string array, and it is linked to the TabLayout. The version check starts once the
 * pager is set up. initData relies on mPresenter already having been injected by
 * setupActivityComponent.
 */
package com.misaza.wallpaper.main.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.misaza.baseproject.adapter.FragmentAdapter;
import com.misaza.baseproject.mvp.activity.BaseActivity;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeMotiveFragment;
import com.misaza.wallpaper.main.di.component.DaggerMainComponent;
import com.misaza.wallpaper.main.di.module.MainModule;
import com.misaza.wallpaper.main.mvp.contract.MainContract;
import com.misaza.wallpaper.main.mvp.presenter.MainPresenter;
import com.misaza.wallpaper.userCenter.view.UserCenterFragment;

/**
 * 首页：静态 / 动态 / 情侣 / 我的
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * 打开首页并关闭启动页
     */
    public static void launch(Activity activity) {
        // Finishing the calling activity right after starting this one takes it off the back
        // stack, so pressing Back here does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this activity into MainModule makes it the MainContract.View that both the
        // presenter and RxPermissions receive.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        ViewPager pager = findViewById(R.id.main_pager);
        // Setting the limit to the tab count keeps every created page alive. For example, with 4
        // titles the limit is 4, which is more than the 3 other pages that can be off screen, so
        // switching tabs never rebuilds a fragment.
        pager.setOffscreenPageLimit(titles.length);
        // createPage is passed as the page builder, and the length of titles sets how many tabs
        // the TabLayout labels.
        pager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, this::createPage));
        ((TabLayout) findViewById(R.id.main_tabs)).setupWithViewPager(pager);
        // This runs on every initData call, so each new instance of this activity can show the
        // update dialog.
        mPresenter.checkVersion();
    }

    private Fragment createPage(int position) {
        // Positions 1 and 3 get their own fragment types. Every other position gets HomeFragment
        // with the position as its argument, so position 0 becomes newInstance(0) and position 2
        // becomes newInstance(2).
        switch (position) {
            case 1:
                return HomeMotiveFragment.newInstance(1);
            case 3:
                return UserCenterFragment.newInstance();
            default:
                return HomeFragment.newInstance(position);
        }
    }

    @Override
    public void viewClick(View view) {
    }

    @Override
    public Activity getActivity() {
        // Returns this activity so the module's RxPermissions and the presenter's update dialog
        // can use it as a FragmentActivity.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a short Toast on this activity.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
