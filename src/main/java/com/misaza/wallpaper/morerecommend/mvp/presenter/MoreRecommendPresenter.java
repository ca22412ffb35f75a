/*
 * Drives the "more recommendations" screen. loadWallpapers sends the model's request tagged
 * GET_MORE_RANDOM, and onDataOOrLSuccess hands any result with that tag to the view's grid.
 * Results with other request codes are ignored.
 */
package com.misaza.wallpaper.morerecommend.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractModel;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractView;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MoreRecommendPresenter extends BasePresenter<MoreRecommendContractModel, MoreRecommendContractView> {

    @Inject
    public MoreRecommendPresenter(MoreRecommendContractModel model, MoreRecommendContractView rootView) {
        super(model, rootView);
    }

    /**
     * 更多推荐
     */
    public void loadWallpapers() {
        // The tag used here must match the check in onDataOOrLSuccess, otherwise the loaded list
        // never reaches the view.
        request(mModel.loadWallpapers(), Constants.NetRequetFlag.GET_MORE_RANDOM);
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object o) {
        if (requestCode == Constants.NetRequetFlag.GET_MORE_RANDOM) {
            // Unchecked cast: the GET_MORE_RANDOM result must be a List<WpModel>, and a null value
            // is passed on as is.
            mRootView.showWallpapers((List<WpModel>) o);
        }
    }
}
