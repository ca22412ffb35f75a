/*
 * Feeds BannerModel items to a banner carousel and loads each item's image URL into the holder's
 * image view for that slide.
 */
package com.misaza.wallpaper.home.mvp.view.adapter;

import android.widget.ImageView;

import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.wallpaper.bean.BannerModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBannerAdapter extends BannerImageAdapter<BannerModel> {

    public HomeBannerAdapter(List<BannerModel> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
        // Scales the image to fill the slide and crops the overflow, so every slide keeps the same
        // size whatever the image's aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtil.load(holder.itemView.getContext(), holder.imageView, data.getImageUrl());
    }
}
