/*
 * Binds one page of the large image browser for each WpDetailModel. Type 1 pages attach the
 * NativeExpressADView that adViews maps to that placeholder, and type 3 pages show the ad data's
 * title as text. Every other page loads the wallpaper and shows the author and the action buttons,
 * whose taps go to the contract view. Each bind clears the ad container and resets the visibility
 * of every part, because one holder can show an ad and later a wallpaper.
 */
package com.misaza.wallpaper.lookup.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.baseproject.mvp.adapter.BaseAdapter;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * 大图浏览的一页：壁纸和操作按钮，或者广告（type 1 模板广告，type 3 自渲染广告）
 */
public class LookupAdapter extends BaseAdapter<WpDetailModel> {
    private final LookUpViewContract view;
    /**
     * Keyed by identity so that each placeholder maps to its own ad view, even though all
     * placeholders are built the same way.
     */
    private final Map<WpDetailModel, NativeExpressADView> adViews = new IdentityHashMap<>();

    public LookupAdapter(int layoutResId, LookUpViewContract view) {
        super(layoutResId);
        this.view = view;
    }

    public int indexOf(WpDetailModel item) {
        // Returns the data position without header rows. It is -1 when the item is not in the
        // data.
        return getItemPosition(item);
    }

    /**
     * 在 position 处插入模板广告（调用方负责 notify）
     */
    public void insertAdView(int position, NativeExpressADView adView) {
        WpDetailModel ad = new WpDetailModel();
        ad.setType(1);
        adViews.put(ad, adView);
        getData().add(position, ad);
        // Rendering starts here, but convert only attaches the view, so bindAdView must redraw the
        // page after rendering finishes.
        adView.render();
    }

    /**
     * 广告渲染完成后显示
     */
    public void bindAdView(int position, NativeExpressADView adView) {
        // notifyItemChanged takes adapter positions while position counts data only, so the header
        // count is added.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void toggleFavorite(WpDetailModel item) {
        int position = indexOf(item);
        // An item no longer in the data gives -1 and is skipped.
        if (position >= 0) {
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WpDetailModel item) {
        boolean isAd = item.getType() == 1 || item.getType() == 3;
        FrameLayout adContainer = helper.getView(R.id.fl_ad);
        // Cleared on every bind because a reused holder may still hold a previous ad view or
        // title.
        adContainer.removeAllViews();
        // setGone shows a view when its flag is true and hides it otherwise. On ad pages the
        // wallpaper, actions and author are hidden. On wallpaper pages the image view also stays
        // hidden when wpType is 1.
        helper.setGone(R.id.fl_ad, isAd)
                .setGone(R.id.tv_skip, isAd)
                .setGone(R.id.iv_wallpaper, !isAd && view.getWpType() != 1)
                .setGone(R.id.ll_actions, !isAd)
                .setGone(R.id.tv_author, !isAd);
        // Skip and delete both call removeWallpaper, so one handler drops both ads and wallpapers.
        helper.getView(R.id.tv_skip).setOnClickListener(v -> view.removeWallpaper(item));
        if (item.getType() == 1) {
            NativeExpressADView adView = adViews.get(item);
            // A view can have only one parent, so the ad is detached from any earlier container
            // before it is added.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.addView(adView);
            // Reports the ad's data position, with header rows excluded.
            view.setAdPosition(adView, helper.getAdapterPosition() - getHeaderLayoutCount());
            return;
        }
        if (item.getType() == 3) {
            TextView title = new TextView(adContainer.getContext());
            title.setText(item.getAdData().getTitle());
            adContainer.addView(title);
            return;
        }
        // When the view has a local path, every wallpaper page shows that file instead of the
        // item's URL.
        ImageLoaderUtil.load(helper.itemView.getContext(), helper.getView(R.id.iv_wallpaper),
                view.getPath() != null ? view.getPath() : item.getImageUrl());
        // A missing author name shows nothing rather than "@null".
        helper.setText(R.id.tv_author, item.getAuthorName() == null ? "" : "@" + item.getAuthorName())
                .setText(R.id.tv_favorite, view.isFavorite(item) ? "已收藏" : "收藏")
                .setGone(R.id.tv_caller, view.getWpType() == 1)
                .setGone(R.id.tv_delete, view.getUserType() == 1);
        helper.getView(R.id.tv_author).setOnClickListener(v -> view.clickAvatar(item));
        helper.getView(R.id.tv_set).setOnClickListener(v -> view.clickSetWp(item));
        helper.getView(R.id.tv_save).setOnClickListener(v -> view.saveToAlbum(item));
        helper.getView(R.id.tv_favorite).setOnClickListener(v -> view.clickLikes(item));
        helper.getView(R.id.tv_caller).setOnClickListener(v -> view.clickCaller(item));
        helper.getView(R.id.tv_delete).setOnClickListener((View v) -> view.removeWallpaper(item));
    }
}
