/*
 * Paged-list presenter built on BasePresenter's hooks. Refresh resets the QueryParams page and
 * load-more advances it; both then call the subclass's getAdapterData. Only callbacks tagged
 * DATA_REFRESH drive the list. On success, the page is committed in onDataSuccess, then the
 * adapter is filled: refresh replaces its data, and load-more appends and ends loading on a short
 * page. On error, the page is rolled back and a refresh or load-more failure is reported. Both
 * paths end with onDataActionComplete.
 */
package com.misaza.baseproject.mvp.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.baseproject.network.exception.ApiException;
import com.jess.arms.mvp.IModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRefreshPresenter<M extends IModel, V extends BaseRefreshView> extends BasePresenter<M, V> {
    /**
     * The initializer goes through getQuery, which creates a QueryParams when none is set, so the
     * paging methods can use query without null checks.
     */
    protected QueryParams query = getQuery();
    /**
     * Holds the copy most recently given to the adapter on refresh.
     */
    List temp = new ArrayList();

    public QueryParams getQuery() {
        if (query == null) {
            query = new QueryParams();
        }
        return query;
    }

    public BaseRefreshPresenter(M model, V rootView) {
        super(model, rootView);
    }


    /**
     * 下拉刷新，重置页数
     */
    public void requestRefreshData() {
        query.firstPage();
        //在这里加载数据
        getAdapterData(query);
    }

    /**
     * 上拉加载,页数递增
     */
    public void requestLoadMoreData() {
        query.nextPage();
        getAdapterData(query);
    }

    /**
     * 加载分页数据
     *
     * @param query
     */
    protected abstract void getAdapterData(QueryParams query);

    /**
     * 刷新数据加载成功
     *
     * @param listAll
     */
    protected void refreshDataSuccess(List listAll) {
        if (mRootView != null) {
            BaseQuickAdapter adapter = mRootView.getRecyclerAdapter();
            // The adapter receives a new list copied from listAll rather than the caller's list.
            temp = new ArrayList();
            temp.clear();
            temp.addAll(listAll);
            adapter.setNewData(temp);
            mRootView.refreshComplete();
        }
    }

    /**
     * 加载更多成功
     *
     * @param listAll
     */
    protected void loadMoreDataSuccess(List listAll) {
        if (mRootView != null) {
            BaseQuickAdapter adapter = mRootView.getRecyclerAdapter();
            adapter.addData(listAll);
            // With a page size of 20, a load-more returning 12 items calls loadMoreEnd to stop
            // paging, while 20 items calls loadMoreComplete so paging can continue.
            if (listAll.size() < query.getSizePerPage()) {
                mRootView.loadMoreEnd();
            } else {
                mRootView.loadMoreComplete();
            }
        }
    }

    /**
     * 刷新数据失败
     */
    protected void refreshDataFailed() {
        if (mRootView != null)
            mRootView.refreshError();
    }

    /**
     * 加载更多失败
     */
    protected void loadMoreDataFailed() {
        if (mRootView != null)
            mRootView.loadMoreError();
    }

    @Override
    public void onDataOOrLSuccess(int requestId, Object t) {
        // A null payload counts as an empty list; a non-List payload makes the cast throw, and
        // BasePresenter's onNext catch turns that into onErrorData.
        List listAll = new ArrayList();//全部数据集合
        if (t != null) {
            listAll = (List) t;
        }
        // 分页列表请求的 id
        if (requestId == Constants.NetRequetFlag.DATA_REFRESH) {
            if (query.isRefreshMode()) {
                refreshDataSuccess(listAll);
            } else {
                loadMoreDataSuccess(listAll);
            }
            // The second argument is true only for a short refresh page; for example, 5 of 20 on
            // refresh gives true, while any load-more gives false.
            if (mRootView != null)
                mRootView.onDataActionComplete(true, query.isRefreshMode()
                        && listAll.size() < query.getSizePerPage());
        }
    }

    @Override
    public void onDataSuccess(int requestId, BaseResponse t) {
        super.onDataSuccess(requestId, t);
        // BasePresenter calls this before onDataOOrLSuccess, so the page is already committed when
        // the list is applied.
        if (requestId == Constants.NetRequetFlag.DATA_REFRESH) {
            //   提交页数
            query.commitPage();
        }
    }

    @Override
    public void onErrorData(int requestId, ApiException apiException) {
        super.onErrorData(requestId, apiException);
        if (requestId == Constants.NetRequetFlag.DATA_REFRESH) {
            //  回滚页数
            query.rollbackPage();
            if (query.isRefreshMode()) {
                refreshDataFailed();
            } else {
                loadMoreDataFailed();
            }
            // The first argument is false for failure, and the second is the current refresh mode.
            if (mRootView != null)
                mRootView.onDataActionComplete(false, query.isRefreshMode());
        }
    }

}
