/*
 * Binds each WpModel in the daily recommendation list to a row of the given layout by loading its
 * image URL into the iv_wallpaper view. The list is handed in once through the constructor.
 */
package com.misaza.wallpaper.home.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;

import java.util.List;

/**
 * 每日推荐的动态壁纸
 */
public class DayRecommendAdapter extends BaseQuickAdapter<WpModel, BaseViewHolder> {

    public DayRecommendAdapter(int layoutResId, List<WpModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WpModel item) {
        ImageLoaderUtil.load(helper.itemView.getContext(), helper.getView(R.id.iv_wallpaper), item.getImageUrl());
    }
}
