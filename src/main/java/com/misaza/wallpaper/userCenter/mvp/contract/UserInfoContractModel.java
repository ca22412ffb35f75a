/*
 * Model contract that fetches one user's profile by numeric ID, as an Observable of BaseResponse.
 */
package com.misaza.wallpaper.userCenter.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.wallpaper.bean.UserInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserInfoContractModel extends IModel {

    Observable<BaseResponse<UserInfo>> getUserInfo(long userId);
}
