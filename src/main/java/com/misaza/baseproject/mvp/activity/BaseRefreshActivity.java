/*
 * Drives a list screen with pull-to-refresh and load-more. Its layout has a SmartRefreshLayout
 * global_refresh_frame and a RecyclerView global_refresh_view. Refresh and load-more requests go
 * to the presenter. Completion and error callbacks go to RefreshHelpUtil, which initData attaches
 * to the content parent with this activity as the view. The adapter is built lazily in
 * getRecyclerAdapter, and the capability flags default to enabled.
 */
package com.misaza.baseproject.mvp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.degal.baseproject.R;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.baseproject.mvp.util.RefreshHelpUtil;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * desc: 为基类添加事件委托， 各个界面只要控制数据逻辑即可
 * 基类
 */
public abstract class BaseRefreshActivity<P extends BaseRefreshPresenter> extends BaseExtendableActivity<P> implements BaseRefreshView {
    /**
     * Each activity has its own helper; it is wired up by attachViewFromRoot in initData.
     */
    RefreshHelpUtil defaultEvent = new RefreshHelpUtil();

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    @Override
    public abstract void showMessage(@NonNull String message);

    @Override
    public boolean fakeLoadMoreEndVisible() {
        return false;
    }

    @Override
    public boolean visibleLoadMoreEnd() {
        return true;
    }

    @Override
    public boolean canLoadMore() {
        return true;
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new manager on each call.
        return new LinearLayoutManager(this);
    }

    @Override
    public void itemClick(int index) {
    }


    /**
     * Needs the presenter injected first, or it throws NullPointerException.
     */
    public QueryParams getQueryParams() {
        return mPresenter.getQuery();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.default_refresh_layout;
    }

    protected SmartRefreshLayout getRefreshFrame() {
        return findViewById(R.id.global_refresh_frame);
    }

    @Override
    public void onRequestRefreshData() {
        mPresenter.requestRefreshData();
    }

    @Override
    public void onRequestLoadMoreData() {
        mPresenter.requestLoadMoreData();
    }

    @Override
    public void iWant2SetupAdapterEmptyView(AdapterEmpty emptyView) {
    }

    @Override
    public void onDataActionComplete(boolean success, boolean noMoreData) {
        defaultEvent.onDataActionComplete(success, noMoreData);
    }

    @Override
    public void refreshComplete() {
        defaultEvent.refreshComplete();
    }

    @Override
    public void refreshError() {
        defaultEvent.refreshError();
    }

    @Override
    public void loadMoreError() {
        defaultEvent.loadMoreError();
    }

    @Override
    public void loadMoreComplete() {
        defaultEvent.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        defaultEvent.loadMoreEnd();
    }

    /**
     * Passed to attachViewFromRoot; subclasses override it to change that flag.
     */
    public boolean isAutoLoadata() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes the android content frame, so the helper looks for its views from there.
        defaultEvent.attachViewFromRoot(getContentParent(), this, isAutoLoadata());
    }

    protected RecyclerView getRefreshView() {
        return findViewById(R.id.global_refresh_view);
    }

    /**
     * Cached after the first successful creation.
     */
    BaseQuickAdapter baseRecyclerAdapter;

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // A null result is not cached, so a later call tries to create the adapter again.
        if (baseRecyclerAdapter == null) {
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                // Bound to the RecyclerView before the helper sees the adapter.
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }
        }
        return baseRecyclerAdapter;
    }

    @Override
    public void hideLoading() {
        // These calls pick BaseRefreshView's default implementations explicitly.
        BaseRefreshView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        BaseRefreshView.super.showLoading();
    }

    @Override
    public void killMyself() {
        BaseRefreshView.super.killMyself();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        BaseRefreshView.super.launchActivity(intent);
    }
}
