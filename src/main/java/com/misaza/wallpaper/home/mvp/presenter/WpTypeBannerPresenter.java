/*
 * Loads pages of wallpapers into a refreshable list. The base refresh presenter calls
 * getAdapterData with paging values. The view's user type, wallpaper type, sub type and user id
 * pick which model query runs. Every branch tags its request with DATA_REFRESH, and a successful
 * payload is treated as a BannerDetail: the whole detail goes to the view and its items go on to
 * the base class.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.baseproject.network.exception.ApiException;
import com.misaza.wallpaper.bean.BannerDetail;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WpTypeBannerPresenter extends BaseRefreshPresenter<WpTypeBannerContractModel, WpTypeBannerContractView> {

    RxErrorHandler errorHandler;

    public WpTypeBannerPresenter(WpTypeBannerContractModel model, WpTypeBannerContractView view) {

        super(model, view);
    }

    /**
     * 获取adapter数据
     */
    @Override
    protected void getAdapterData(QueryParams query) {
        // 网络数据
        if (mRootView.getUserType() == 0) {
            // Data source 0 is network, with load types 0, 1 and 100. Source 1 is the local
            // database, where the load type is passed as the third argument. Source 2 holds a
            // user's static or dynamic wallpapers. Unmatched combinations issue no request.
            if (mRootView.getWpType() == 0) {
                request(mModel.inquireStaticWallpaperOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType()), Constants.NetRequetFlag.DATA_REFRESH);
            } else if (mRootView.getWpType() == 1) {
                request(mModel.inquireDynamicWallpaperOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType()), Constants.NetRequetFlag.DATA_REFRESH);
            } else if (mRootView.getWpType() == 100) {
                // Type 100 requests banner detail, passing the view's sub type as the third
                // argument just as the kind queries do.
                request(mModel.inquireBannerDetail(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType()), Constants.NetRequetFlag.DATA_REFRESH);
            }
        } // 本地数据
        else if (mRootView.getUserType() == 1) {
            // requestDb takes the place of request for the local database but still uses
            // DATA_REFRESH, so results reach the same handler.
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
     * Offset of the current page's first item, computed from the presenter's query field rather
     * than a parameter; page 1 gives 0, and page 3 with 20 per page gives (3 - 1) * 20 = 40.
     */
    public int getStartIndex() {
        return (query.getCurrentPage() - 1) * query.getSizePerPage();
    }


    public void reloadData() {
        mRootView.refreshData();
    }


    @Override
    public void onDataOOrLSuccess(int requestCode, Object object) {
        // Only DATA_REFRESH is handled, and other codes are dropped without reaching the base
        // class. The payload must be a non-null BannerDetail from every source. The view receives
        // the whole detail first, then only its items go to the base handler.
        if (requestCode == Constants.NetRequetFlag.DATA_REFRESH) {
            BannerDetail data = (BannerDetail) object;
            mRootView.showBanner(data);
            super.onDataOOrLSuccess(requestCode, data.getItems());
        }
    }

    /**
     * This and the overrides below only call the base implementation.
     */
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
