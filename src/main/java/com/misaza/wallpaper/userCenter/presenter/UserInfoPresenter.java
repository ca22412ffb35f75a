/*
 * Prepares the user page. When the view reports a non-zero user id, it requests that user's
 * profile, and in every case it turns the wallpaper-kind string array into tabs. The view must
 * already know its user id and context when loadUserInfo runs. It receives initTab at once, and
 * initUserInfo only when the profile request returns.
 */
package com.misaza.wallpaper.userCenter.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.UserInfo;
import com.misaza.wallpaper.bean.WpType;
import com.misaza.wallpaper.userCenter.contract.UserInfoContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 作者信息（我的下载没有作者）和壁纸类型：静态、动态、情侣，id 为壁纸类型
     */
    public void loadUserInfo() {
        // A user id of 0 means there is no author, so no profile is requested and the header is
        // never filled.
        if (mRootView.getUserId() != 0) {
            request(mModel.inquireUserInfo(mRootView.getUserId()), Constants.NetRequetFlag.GET_USER_INFO);
        }
        String[] names = mRootView.getContext().getResources().getStringArray(R.array.user_wp_types);
        List<WpType> types = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            WpType type = new WpType();
            // Ids are array indices, e.g. three names give ids 0, 1 and 2.
            type.setId(i);
            type.setName(names[i]);
            types.add(type);
        }
        mRootView.initTab(types);
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object o) {
        if (requestCode == Constants.NetRequetFlag.GET_USER_INFO) {
            mRootView.initUserInfo((UserInfo) o);
        }
    }
}
