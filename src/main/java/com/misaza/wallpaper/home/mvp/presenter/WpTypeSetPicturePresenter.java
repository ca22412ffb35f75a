/*
 * Loads pages of couple wallpapers into a refreshable list from one of three sources chosen by the
 * view's user type. These are a network list, the local database filtered by the view's wallpaper
 * type, or one user's list by user id. Any other user type makes no request. Every branch uses
 * DATA_REFRESH, and results go straight to the base class.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.baseproject.network.exception.ApiException;
import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WpTypeSetPicturePresenter extends BaseRefreshPresenter<WpTypeSetPicContract.Model, WpTypeSetPicContract.View> {

    RxErrorHandler errorHandler;

    public WpTypeSetPicturePresenter(WpTypeSetPicContract.Model model, WpTypeSetPicContract.View view) {

        super(model, view);
    }

    /**
     * 获取adapter数据
     */
    @Override
    protected void getAdapterData(QueryParams query) {
        // 网络数据
        if (mRootView.getUserType() == 0) {
            // Only page and size are sent; unlike the other two sources, no type or user filter
            // applies.
            request(mModel.inquireCoupleWallpaper(query.getRequestPage(), query.getSizePerPage()), Constants.NetRequetFlag.DATA_REFRESH);
        } // 本地数据
        else if (mRootView.getUserType() == 1) {
            requestDb(mModel.getWpSetPicModelList(query.getRequestPage(), query.getSizePerPage(), mRootView.getWpType()), Constants.NetRequetFlag.DATA_REFRESH);
        } else if (mRootView.getUserType() == 2) {
            request(mModel.inquireCoupleWallpaperOfUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId()), Constants.NetRequetFlag.DATA_REFRESH);
        }
    }


    /**
     * Calls refreshFrame on the view, whereas the other presenters here call refreshData.
     */
    public void reloadData() {
        mRootView.refreshFrame();
    }


    /**
     * The overrides from here on only forward to BaseRefreshPresenter.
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
