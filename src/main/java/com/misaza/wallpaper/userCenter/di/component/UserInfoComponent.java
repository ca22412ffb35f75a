/*
 * Injection entry point that DaggerUserInfoComponent implements to give UserInfoFragment its
 * presenter.
 */
package com.misaza.wallpaper.userCenter.di.component;

import com.misaza.wallpaper.userCenter.view.UserInfoFragment;

public interface UserInfoComponent {
    void inject(UserInfoFragment fragment);
}
