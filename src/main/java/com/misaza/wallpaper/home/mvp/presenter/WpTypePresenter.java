/*
 * Loads pages of wallpapers for a kind, the local database or a user into a refreshable list.
 * BaseRefreshPresenter calls getAdapterData with paging values, and the view's user type,
 * wallpaper type, sub type and user id choose the query. Every request carries DATA_REFRESH, and
 * the result is passed unchanged to the base class.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.baseproject.network.exception.ApiException;
import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WpTypePresenter extends BaseRefreshPresenter<WpTypeContract.Model, WpTypeContract.View> {

    RxErrorHandler errorHandler;

    public WpTypePresenter(WpTypeContract.Model model, WpTypeContract.View view) {

        super(model, view);
    }


    /**
     * Data source 0 is network, with load types 0 and 1. Source 1 is the database, which receives
     * the load type as its third argument. Source 2 holds a user's static or dynamic wallpapers.
     * Unmatched values make no request.
     */
    @Override
    protected void getAdapterData(QueryParams query) {
        // 网络数据
        if (mRootView.getUserType() == 0) {
            if (mRootView.getWpType() == 0) {
                // The view's sub type is sent as the kind to query; page and size come from the
                // query argument.
                request(mModel.inquireStaticWallpaperOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType()), Constants.NetRequetFlag.DATA_REFRESH);
            } else if (mRootView.getWpType() == 1) {
                request(mModel.inquireDynamicWallpaperOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType()), Constants.NetRequetFlag.DATA_REFRESH);
            }
        } // 本地数据
        else if (mRootView.getUserType() == 1) {
            // Database reads go through requestDb under the same DATA_REFRESH code as the network
            // requests.
            requestDb(mModel.getWpList(query.getRequestPage(), query.getSizePerPage(), mRootView.getWpType()), Constants.NetRequetFlag.DATA_REFRESH);
        } else if (mRootView.getUserType() == 2) {
            if (mRootView.getWpType() == 0) {
                request(mModel.inquireStaticWallpaperOfUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId()), Constants.NetRequetFlag.DATA_REFRESH);
            } else if (mRootView.getWpType() == 1) {
                request(mModel.inquireDynamicWallpaperOfUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId()), Constants.NetRequetFlag.DATA_REFRESH);
            }
        }
    }


    /**
     * Uses the presenter's own query field, not a parameter: page 1 gives 0, and page 2 with 30
     * per page gives 30.
     */
    public int getStartIndex() {
        return (query.getCurrentPage() - 1) * query.getSizePerPage();
    }


    /**
     * Delegates to the view's refreshData; nothing is requested here directly.
     */
    public void reloadData() {
        mRootView.refreshData();
    }

    /**
     * This and the overrides below add nothing to the base class behaviour.
     */
    @Override
    public void onDataOOrLSuccess(int requestCode, Object object) {
        super.onDataOOrLSuccess(requestCode, object);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onErrorData(int requestCode, ApiException e) {
        super.onErrorData(requestCode, e);
    }

    @Override
    public void onRequestComplete(int requestCode) {
        super.onRequestComplete(requestCode);
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
    }
}
