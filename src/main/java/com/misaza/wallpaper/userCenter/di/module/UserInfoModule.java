/*
 * Gives Dagger the view passed in at construction and UserInfoModel as the contract model, both
 * fragment-scoped so one component reuses the same instances.
 */
package com.misaza.wallpaper.userCenter.di.module;

import com.misaza.wallpaper.userCenter.contract.UserInfoContract;
import com.misaza.wallpaper.userCenter.model.UserInfoModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {

    /**
     * Set only by the constructor and returned unchanged by provideOrderParentView.
     */
    private UserInfoContract.View view;

    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserInfoContract.View provideOrderParentView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    UserInfoContract.Model provideOrderParentModel(UserInfoModel userCenterModel) {
        return userCenterModel;
    }

}
