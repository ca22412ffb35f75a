/*
 * Abstract list fragment that fills the default refresh layout, a SmartRefreshLayout around a
 * RecyclerView, and hands the refresh and load-more handling to a RefreshHelpUtil.
 * afterViewInflate attaches that helper to mRootView, passing this fragment and the isAutoLoadata
 * flag. onRequestRefreshData and onRequestLoadMoreData forward to the presenter, and completion
 * calls such as refreshComplete, loadMoreEnd and onDataActionComplete are passed on to the helper.
 * The adapter is created lazily by createAdapterIfNoExist, bound to the RecyclerView, and rebuilt
 * on the next request after reSetAdapter.
 */
package com.misaza.baseproject.mvp.fragment;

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
 * 列表 Fragment 基类, 持有列表加载的控制
 *
 * @see #isResetAdapter
 * @see #getRecyclerAdapter()
 */

public abstract class BaseRefreshFragment<P extends BaseRefreshPresenter> extends BaseExtendableFragment<P> implements BaseRefreshView {
    /**
     * Null until getRecyclerAdapter first builds it, and null again after onDestroyView, so a
     * recreated view gets a new adapter.
     */
    BaseQuickAdapter baseRecyclerAdapter;
    /**
     * Created once per fragment instance and kept across view recreations.
     */
    RefreshHelpUtil defaultEvent = new RefreshHelpUtil();
    /**
     * Set by reSetAdapter and cleared by the next getRecyclerAdapter call, which consumes it.
     */
    boolean isResetAdapter = false;

    public BaseRefreshFragment() {
        super();
    }

    @Override
    protected final void afterViewInflate(Bundle savedInstanceState) {
        // Declared final, so subclasses cannot replace this attachment step.
        defaultEvent.attachViewFromRoot(mRootView, this, isAutoLoadata());
    }

    @Override
    protected int getContentView() {
        // The layout must contain global_refresh_frame and global_refresh_view for getRefreshFrame
        // and getRefreshView to find; a replacement layout needs both ids.
        return R.layout.default_refresh_layout;
    }

    /**
     * 获取列表布局管理器
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new manager is returned on every call.
        return new LinearLayoutManager(this.getContext());
    }

    /**
     * @see BaseRefreshPresenter#getQuery()
     */
    public QueryParams getQueryParams() {
        return mPresenter.getQuery();
    }

    /**
     * 获取默认适配器类,
     * 可重写扩展更多布局
     *
     * @see #reSetAdapter()
     * @see #isResetAdapter
     */
    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Example: the first call builds and binds the adapter, and later calls return the same
        // instance. If createAdapterIfNoExist returns null, nothing is bound, null is returned,
        // and the next call tries again.
        if (baseRecyclerAdapter == null) {
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }
        }
        // After reSetAdapter the next call replaces the adapter, binds it and clears the flag. If
        // the adapter was also null, both branches run and the adapter is created twice in that
        // one call.
        if (isResetAdapter) {
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }
            isResetAdapter = false;
        }
        return baseRecyclerAdapter;
    }

    protected SmartRefreshLayout getRefreshFrame() {
        // The view is looked up again on every call and needs mRootView, which is set in initView
        // and cleared in onDestroy.
        return mRootView.findViewById(R.id.global_refresh_frame);
    }

    protected RecyclerView getRefreshView() {
        return mRootView.findViewById(R.id.global_refresh_view);
    }

    @Override
    public void hideLoading() {
        BaseRefreshView.super.hideLoading();
    }

    @Override
    public void iWant2SetupAdapterEmptyView(AdapterEmpty emptyView) {

    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 是否自动开始第一次加载数据 , 否则不进行第一次加载
     */
    public boolean isAutoLoadata() {
        return true;
    }

    @Override
    public void itemClick(int position) {

    }

    @Override
    public void killMyself() {
        BaseRefreshView.super.killMyself();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        BaseRefreshView.super.launchActivity(intent);
    }

    @Override
    public void longClick(long id) {

    }

    @Override
    public void loadMoreComplete() {
        defaultEvent.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        defaultEvent.loadMoreEnd();
    }

    @Override
    public void loadMoreError() {
        defaultEvent.loadMoreError();
    }

    @Override
    public void onDataActionComplete(boolean success, boolean noMoreData) {
        defaultEvent.onDataActionComplete(success, noMoreData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /*释放适配器引用*/
        baseRecyclerAdapter = null;
    }

    @Override
    public void onRequestLoadMoreData() {
        // mPresenter has to be injected before a load is requested, or this call has nothing to
        // forward to.
        mPresenter.requestLoadMoreData();
    }

    @Override
    public void onRequestRefreshData() {
        mPresenter.requestRefreshData();
    }

    /**
     * 更新Adapter , 在程序运行期间适配器布局发生变化时 ,
     * 可由子类调用( 下次获取适配器时会重新创建并绑定RecyclerView和adapter )
     */
    public void reSetAdapter() {
        // This only sets the flag and notifies the helper; the new adapter is built on the next
        // getRecyclerAdapter call.
        isResetAdapter = true;
        defaultEvent.resetAdapter();
    }

    @Override
    public void showLoading() {
        BaseRefreshView.super.showLoading();
    }

    @Override
    public abstract void showMessage(@NonNull String message);

    @Override
    public boolean visibleLoadMoreEnd() {
        return true;
    }

    @Override
    public void refreshComplete() {
        defaultEvent.refreshComplete();
    }

    @Override
    public void refreshError() {
        defaultEvent.refreshError();
    }

    /**
     * The defaults enable both refresh and load-more, show the load-more end and hide the fake
     * load-more end; a subclass overrides these per list.
     */
    @Override
    public boolean canLoadMore() {
        return true;
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public boolean fakeLoadMoreEndVisible() {
        return false;
    }

    @Override
    public abstract void setData(@Nullable Object data);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

}
