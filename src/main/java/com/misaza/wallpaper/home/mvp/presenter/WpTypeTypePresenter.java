/*
 * Handles the result of an app update check. When a REQUEST_UPDATE response carries a higher
 * version code than the installed one reported by APKUtils, it opens an update dialog centred on
 * the current activity. Other request codes are ignored, and errors go to the base handler.
 */
package com.misaza.wallpaper.home.mvp.presenter;

import android.app.Application;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.misaza.basefram.utils.APKUtils;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.baseproject.network.exception.ApiException;
import com.misaza.baseproject.widget.AppUpdateDialog;
import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WpTypeTypePresenter extends BasePresenter<WpTypeTypeContract.Model, WpTypeTypeContract.View> {

    RxPermissions rxPermissions;
    RxErrorHandler errorHandler;
    Application application;

    public WpTypeTypePresenter(WpTypeTypeContract.Model wpTypeTypeContractModel, WpTypeTypeContract.View wpTypeTypeContractView) {

        super(wpTypeTypeContractModel, wpTypeTypeContractView);
    }


    @Override
    public void onDataOOrLSuccess(int requestCode, Object returnData) {
        if (requestCode == Constants.NetRequetFlag.REQUEST_UPDATE) {
            Version version = (Version) returnData;
            // Only a strictly higher code shows the dialog: installed 5 and server 6 opens it,
            // while equal codes or a null version do nothing. The application field must be set
            // before a result arrives.
            if (version != null && APKUtils.getInstance(application).getApkVersionCode() < version.getVersionCode()) {
                // The view's activity must be a FragmentActivity, since it is cast for the dialog.
                new AppUpdateDialog((FragmentActivity) mRootView.getActivity(), version).showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void onErrorData(int requestCode, ApiException e) {
        super.onErrorData(requestCode, e);
    }
}
