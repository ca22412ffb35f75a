/*
 * View contract for the More Recommend screen: besides the BaseView methods, it only needs to
 * display a list of wallpapers.
 */
package com.misaza.wallpaper.morerecommend.mvp.contract;

import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.wallpaper.bean.WpModel;

import java.util.List;

/**
 * ================================================
 * View 层统一模板
 * ================================================
 */

public interface MoreRecommendContractView extends BaseView {
    void showWallpapers(List<WpModel> mList);
}
