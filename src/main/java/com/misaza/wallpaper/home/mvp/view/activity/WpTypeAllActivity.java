/*
 * Shows every wallpaper kind of one style in a three-column grid and opens a kind's own screen
 * when one is tapped. start passes the style in the intent, and setupActivityComponent injects the
 * presenter. initData reads the style back, hands it to the presenter and then lets the refreshing
 * base class continue. The adapter binds kind names, and a tap goes from itemClick through click
 * to WpTypeTypeActivity.start with the same style.
 */
package com.misaza.wallpaper.home.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.misaza.baseproject.mvp.activity.BaseRefreshActivity;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpType;
import com.misaza.wallpaper.home.di.DaggerWpTypeAllComponent;
import com.misaza.wallpaper.home.mvp.contract.WpTypeAllContract;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeAllPresenter;

/**
 * 全部分类
 */
public class WpTypeAllActivity extends BaseRefreshActivity<WpTypeAllPresenter> implements WpTypeAllContract.View {
    /**
     * The style is read from the intent in initData and reused when a kind is opened, so the
     * opened screen shows the same static or dynamic wallpapers.
     */
    int type;

    /**
     * @param type 0 静态，1 动态
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WpTypeAllActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWpTypeAllComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wp_type_all;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields 0, which means static.
        type = getIntent().getIntExtra("type", 0);
        // The style is set before super.initData, so the presenter already has it when the base
        // class does its own setup.
        mPresenter.setType(type);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.all_types);
        findViewById(R.id.iv_back).setOnClickListener(this);
        super.initData(savedInstanceState);
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new BaseQuickAdapter<WpType, BaseViewHolder>(R.layout.item_wp_type_all) {
            @Override
            protected void convert(BaseViewHolder helper, WpType item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    /**
     * 分类列表不分页
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void itemClick(int index) {
        // The adapter built in createAdapterIfNoExist is typed for WpType items, so the cast
        // matches the data at index.
        click((WpType) getRecyclerAdapter().getData().get(index));
    }

    @Override
    public void click(WpType wpType) {
        // With type 0 or 1, as documented on start, WpTypeTypeActivity chooses WpTypeFragment
        // rather than the banner fragment, which it reserves for type 100.
        WpTypeTypeActivity.start(this, type, wpType.getId(), wpType.getName());
    }

    @Override
    public void longClick(long id) {
    }

    @Override
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
