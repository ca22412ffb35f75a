/*
 * View contract for the user page: it supplies the user ID to load and displays the returned
 * UserInfo and a WpType list.
 */
package com.misaza.wallpaper.userCenter.mvp.contract;

import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.wallpaper.bean.UserInfo;
import com.misaza.wallpaper.bean.WpType;

import java.util.List;

public interface UserInfoContractView extends BaseView {
    /**
     * 获取用户ID
     */
    long getUserId();

    void showWpTypes(List<WpType> types);

    /**
     * 显示用户信息
     */
    void showUserInfo(UserInfo userInfo);

}
