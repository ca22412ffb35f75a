/*
 * Keeps the view given at construction and returns it from provideView. asUserInfo returns the
 * UserInfoModel it receives, unchanged, as UserInfoContractModel; UserInfoFactory uses it for
 * that.
 */
package com.misaza.wallpaper.injection.user;

import com.misaza.wallpaper.userCenter.mvp.contract.UserInfoContractModel;
import com.misaza.wallpaper.userCenter.mvp.contract.UserInfoContractView;
import com.misaza.wallpaper.userCenter.model.UserInfoModel;

public class UserModule {

    private UserInfoContractView view;
    public UserModule(UserInfoContractView view) {
        this.view = view;
    }

    UserInfoContractView provideView(){
        return view;
    }

    UserInfoContractModel asUserInfo(UserInfoModel model) {
        return model;
    }
}
