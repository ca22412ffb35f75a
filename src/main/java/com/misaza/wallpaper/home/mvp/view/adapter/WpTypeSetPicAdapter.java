/*
 * Binds each WpSetPicModel as a row of two images, loading its left and right URLs into iv_left
 * and iv_right. A tap on either image reports the item and its position without header rows. A tap
 * elsewhere on the row reports only the item.
 */
package com.misaza.wallpaper.home.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpSetPicModel;
import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;

/**
 * 情侣壁纸：左右两张
 */
public class WpTypeSetPicAdapter extends BaseQuickAdapter<WpSetPicModel, BaseViewHolder> {
    private final WpTypeSetPicContract.View view;

    public WpTypeSetPicAdapter(WpTypeSetPicContract.View view, int layoutResId) {
        super(layoutResId);
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, WpSetPicModel item) {
        ImageLoaderUtil.load(helper.itemView.getContext(), helper.getView(R.id.iv_left), item.getLeftImageUrl());
        ImageLoaderUtil.load(helper.itemView.getContext(), helper.getView(R.id.iv_right), item.getRightImageUrl());
        // Positions are read at tap time rather than bind time, so they stay correct after rows
        // above are added or removed.
        helper.getView(R.id.iv_left).setOnClickListener(v -> view.clickLeft(item, helper.getAdapterPosition() - getHeaderLayoutCount()));
        helper.getView(R.id.iv_right).setOnClickListener(v -> view.clickRight(item, helper.getAdapterPosition() - getHeaderLayoutCount()));
        helper.itemView.setOnClickListener(v -> view.click(item));
    }
}
