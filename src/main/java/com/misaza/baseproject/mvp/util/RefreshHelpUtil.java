/*
 * Wires a list page, given as a BaseRefreshView, to the SmartRefreshLayout and RecyclerView found
 * in its root. attachViewFromRoot must run first, because every other method uses the layout and
 * view it stores. Pull gestures call back into the view's refresh and load-more requests.
 * doSomethingWhenInitAdapter attaches an AdapterEmpty and item clicks to a new adapter. The
 * completion methods end the layout's refresh or load-more animation and set or clear its
 * no-more-data flag.
 */
package com.misaza.baseproject.mvp.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.degal.baseproject.R;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表页面的刷新和加载更多：根布局中需有 global_refresh_frame（SmartRefreshLayout）和
 * global_refresh_view（RecyclerView）
 */
public class RefreshHelpUtil {
    private SmartRefreshLayout refreshLayout;
    private BaseRefreshView view;

    public void attachViewFromRoot(View root, BaseRefreshView view, boolean autoLoad) {
        this.view = view;
        refreshLayout = root.findViewById(R.id.global_refresh_frame);
        RecyclerView recyclerView = root.findViewById(R.id.global_refresh_view);
        recyclerView.setLayoutManager(view.getLayoutManager());
        // Refresh and load more are switched on or off once, from the view's answers at attach
        // time.
        refreshLayout.setEnableRefresh(view.canRefresh());
        refreshLayout.setEnableLoadMore(view.canLoadMore());
        refreshLayout.setOnRefreshListener(layout -> view.onRequestRefreshData());
        refreshLayout.setOnLoadMoreListener(layout -> view.onRequestLoadMoreData());
        if (autoLoad) {
            // With autoLoad the empty view shows loading before the first refresh request. If no
            // adapter or AdapterEmpty exists yet, the toggle does nothing.
            AdapterHelpUtil.toggleEmptyStatus(view.getRecyclerAdapter(), AdapterEmpty.STATUS_LOADING);
            view.onRequestRefreshData();
        }
    }

    /**
     * 新建的适配器：设置空布局和条目点击
     */
    public void doSomethingWhenInitAdapter(BaseQuickAdapter adapter) {
        AdapterEmpty empty = new AdapterEmpty(refreshLayout.getContext());
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The page can change the empty view, such as its text, before it is handed to the
        // adapter.
        view.iWant2SetupAdapterEmptyView(empty);
        adapter.setEmptyView(empty);
        // Item clicks are forwarded by position only; the adapter and clicked view are dropped.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> view.itemClick(position));
    }

    public void resetAdapter() {
        refreshLayout.resetNoMoreData();
    }

    /**
     * @param noMoreData 刷新后已没有更多数据
     */
    public void onDataActionComplete(boolean success, boolean noMoreData) {
        // An empty data list after any request switches the empty view from loading to the empty
        // text, whether the request succeeded or not.
        if (view.getRecyclerAdapter() != null && view.getRecyclerAdapter().getData().isEmpty()) {
            AdapterHelpUtil.toggleEmptyStatus(view.getRecyclerAdapter(), AdapterEmpty.STATUS_EMPTY);
        }
        // A failed request never sets no more data, so the user can still pull to load again.
        if (success && noMoreData) {
            refreshLayout.setNoMoreData(true);
        }
    }

    public void refreshComplete() {
        refreshLayout.finishRefresh();
        // A finished refresh clears the no-more-data flag, so load more works again for the fresh
        // first page.
        refreshLayout.resetNoMoreData();
    }

    public void refreshError() {
        refreshLayout.finishRefresh(false);
    }

    public void loadMoreComplete() {
        refreshLayout.finishLoadMore();
    }

    public void loadMoreEnd() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void loadMoreError() {
        refreshLayout.finishLoadMore(false);
    }
}
