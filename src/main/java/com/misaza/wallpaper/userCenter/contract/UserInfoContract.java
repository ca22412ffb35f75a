/*
 * Links a user-info view and its model: the view supplies a user id and receives the loaded user
 * and a tab list, and the model fetches that user as an observable response.
 */
package com.misaza.wallpaper.userCenter.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.wallpaper.bean.UserInfo;
import com.misaza.wallpaper.bean.WpType;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface UserInfoContract {
    interface View extends BaseView {

        long getUserId();

        void initUserInfo(UserInfo userInfo);

        void initTab(List<WpType> tabBeans);
    }

    interface Model extends IModel {

        Observable<BaseResponse<UserInfo>> inquireUserInfo(long userId);
    }
}
