/*
 * Reuses the wallpaper grid, ads included, with the topic page's view as the contract view that
 * receives clicks and ad positions.
 */
package com.misaza.wallpaper.home.mvp.view.adapter;

import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractView;

/**
 * 专题页的壁纸网格，与分类页相同
 */
public class WpTypeBannerAdapter extends WpTypeAdapter {

    public WpTypeBannerAdapter(WpTypeBannerContractView view, int layoutResId) {
        super(view, layoutResId);
    }
}
