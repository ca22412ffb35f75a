/*
 * Extends WpTypeContract.View with one callback that hands the page its whole BannerDetail for the
 * header.
 */
package com.misaza.wallpaper.main.mvp.contract;

import com.misaza.wallpaper.bean.BannerDetail;
import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;

/**
 * 专题页：壁纸网格加头图
 */
public interface WpTypeBannerContractView extends WpTypeContract.View {
    void showBanner(BannerDetail bannerDetail);
}
