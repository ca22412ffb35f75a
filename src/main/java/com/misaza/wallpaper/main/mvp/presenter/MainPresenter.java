/*
 * Checks for a newer app version when the main screen asks for one. If the server reports a higher
 * version code than the installed one, it shows an update dialog centred over the activity. The
 * request goes out through the base presenter's request helper, and the reply is matched in
 * onDataOOrLSuccess by the same REQUEST_UPDATE code.
 */
package com.misaza.wallpaper.main.mvp.presenter;

import android.app.Application;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.misaza.basefram.utils.APKUtils;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.baseproject.widget.AppUpdateDialog;
import com.misaza.wallpaper.main.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查新版本
     */
    public void checkVersion() {
        // This flag must stay equal to the one checked in onDataOOrLSuccess, or the version reply
        // is never acted on.
        request(mModel.version(), Constants.NetRequetFlag.REQUEST_UPDATE);
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object returnData) {
        // 服务器版本号大于已安装的版本号才提示更新
        if (requestCode == Constants.NetRequetFlag.REQUEST_UPDATE) {
            // The cast assumes the REQUEST_UPDATE reply carries a Version; a null reply shows
            // nothing.
            Version version = (Version) returnData;
            // The test is strictly less than: an installed code of 12 against a server code of 13
            // shows the dialog, while 13 against 13 does not.
            if (version != null && APKUtils.getInstance(mApplication).getApkVersionCode() < version.getVersionCode()) {
                // The view's activity must be a FragmentActivity for this cast. The dialog is
                // anchored to the window's decor view at offset 0,0.
                new AppUpdateDialog((FragmentActivity) mRootView.getActivity(), version).showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }
}
