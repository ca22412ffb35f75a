/*
 * Declares what the home screen's presenter can push back to its view: the kind list, the banners
 * and the recommended wallpapers, plus the type code that selects which kinds to show.
 */
package com.misaza.wallpaper.main.mvp.contract;

import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.wallpaper.bean.BannerModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpType;

import java.util.List;

public interface HomeContractView extends BaseView {
    /**
     * 0 静态，1 动态，2 情侣
     */
    int getType();

    void onTypesLoaded(List<WpType> types);

    void showBanners(List<BannerModel> banners);

    void showRecommendWallpapers(List<WpModel> wpModels);
}
