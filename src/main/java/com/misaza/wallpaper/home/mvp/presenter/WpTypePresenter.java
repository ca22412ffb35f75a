package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.baseproject.network.exception.ApiException;
import com.misaza.wallpaper.main.mvp.contract.WpTypeContractModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeContractView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WpTypePresenter extends BaseRefreshPresenter<WpTypeContractModel, WpTypeContractView> {

    RxErrorHandler errorHandler;

    public WpTypePresenter(WpTypeContractModel model, WpTypeContractView view) {

        super(model, view);
    }


    /**
     * Data source 0 is network, with load types 0 and 1. Source 1 is the database, which receives
     * the load type as its third argument. Source 2 holds a user's own or favourite banners.
     * Unmatched values make no request.
     */
    @Override
    protected void getAdapterData(QueryParams query) {
        // 网络数据
        if (mRootView.getDataSource() == 0) {
            if (mRootView.getLoadType() == 0) {
                request(mModel.loadBanners(query.getRequestPage(), query.getSizePerPage(), mRootView.getCategoryId()), -16777216);
            } else if (mRootView.getLoadType() == 1) {
                request(mModel.loadBannersByOrder(query.getRequestPage(), query.getSizePerPage(), mRootView.getCategoryId()), -16777216);
            }
        } // 本地数据
        else if (mRootView.getDataSource() == 1) {
            requestDb(mModel.loadBannersFromDb(query.getRequestPage(), query.getSizePerPage(), mRootView.getLoadType()), -16777216);
        } else if (mRootView.getDataSource() == 2) {
            if (mRootView.getLoadType() == 0) {
                request(mModel.loadUserBanners(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId()), -16777216);
            } else if (mRootView.getLoadType() == 1) {
                request(mModel.loadUserFavoriteBanners(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId()), -16777216);
            }
        }
    }


    /**
     * Uses the presenter's query field. Example: current page 2 with 30 per page gives start index
     * 30.
     */
    public int getStartIndex() {
        return (query.getCurrentPage() - 1) * query.getSizePerPage();
    }


    public void reloadData() {
        mRootView.onReload();
    }

    /**
     * Unlike WpTypeBannerPresenter, the payload reaches the base handling unchanged, with no
     * unwrapping.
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
