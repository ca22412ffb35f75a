/*
 * Contract a list page implements for RefreshHelpUtil. The page supplies the adapter and layout
 * manager, says whether refresh and load more are on, answers refresh and load-more requests and
 * receives item clicks. RefreshHelpUtil has methods of the same names that end the refresh and
 * load-more states.
 */
package com.misaza.baseproject.mvp.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;

/**
 * 下拉刷新、上拉加载的列表页面
 */
public interface BaseRefreshView extends BaseView {
    BaseQuickAdapter getRecyclerAdapter();

    BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    RecyclerView.LayoutManager getLayoutManager();

    boolean canRefresh();

    boolean canLoadMore();

    /**
     * 没有更多数据时是否显示底部的“没有更多”
     */
    boolean visibleLoadMoreEnd();

    boolean fakeLoadMoreEndVisible();

    void itemClick(int position);

    void longClick(long id);

    void onRequestRefreshData();

    void onRequestLoadMoreData();

    void iWant2SetupAdapterEmptyView(AdapterEmpty emptyView);

    void onDataActionComplete(boolean success, boolean noMoreData);

    void refreshComplete();

    void refreshError();

    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreError();
}
