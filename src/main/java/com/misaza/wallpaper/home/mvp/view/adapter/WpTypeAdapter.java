/*
 * Shows a grid of wallpapers in which express ads take a full-width row. An ad is stored as a
 * placeholder WpModel of type TYPE_AD in the adapter's own data, and adViews maps that placeholder
 * to its ad view. getDefItemViewType reads each item's type, so ad positions get a full-span
 * FrameLayout holder while other items use the layout passed in. convert then either attaches and
 * renders the ad or loads the wallpaper image, and reports ad positions and wallpaper taps to the
 * contract view.
 */
package com.misaza.wallpaper.home.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * 壁纸网格，广告占一整行
 */
public class WpTypeAdapter extends BaseQuickAdapter<WpModel, BaseViewHolder> {
    /**
     * Marks an ad placeholder. Any real item whose type is also 1 would be drawn as an ad, so
     * wallpaper types must differ from this value.
     */
    private static final int TYPE_AD = 1;
    protected final WpTypeContract.View view;
    /**
     * Keyed by identity so that each placeholder stays tied to its own ad view, even though all
     * placeholders are built the same way.
     */
    private final Map<WpModel, NativeExpressADView> adViews = new IdentityHashMap<>();

    public WpTypeAdapter(WpTypeContract.View view, int layoutResId) {
        super(layoutResId);
        this.view = view;
    }

    /**
     * 在 index 处插入广告（调用方负责 notify）
     */
    public void addAdView(int index, NativeExpressADView adView) {
        WpModel ad = new WpModel();
        ad.setType(TYPE_AD);
        adViews.put(ad, adView);
        getData().add(index, ad);
    }

    /**
     * 移除关闭的广告
     */
    public void removeAdView(int index, NativeExpressADView adView) {
        // Scans the data for the placeholder whose mapped view is this exact adView and removes
        // only the first match. remove(i) also notifies the list of the removal.
        for (int i = 0; i < getData().size(); i++) {
            if (adViews.get(getData().get(i)) == adView) {
                adViews.remove(getData().get(i));
                remove(i);
                return;
            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_AD) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        // An ad gets a bare container with full span, so the staggered grid lays it across all
        // columns instead of placing it in one.
        FrameLayout container = new FrameLayout(parent.getContext());
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        container.setLayoutParams(params);
        return createBaseViewHolder(container);
    }

    @Override
    protected void convert(BaseViewHolder helper, WpModel item) {
        if (item.getType() == TYPE_AD) {
            NativeExpressADView adView = adViews.get(item);
            FrameLayout container = (FrameLayout) helper.itemView;
            // A reused holder may still show an earlier ad, and a view can have only one parent,
            // so both the container and the ad's old parent are cleared before the ad is added.
            container.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
            // The adapter position sent here counts header rows. The view receives it before
            // render is called.
            view.putAdPosition(adView, helper.getAdapterPosition());
            adView.render();
            return;
        }
        ImageLoaderUtil.load(helper.itemView.getContext(), helper.getView(R.id.iv_wallpaper), item.getImageUrl());
        // The position is read when the item is tapped. Header rows are subtracted, but ads above
        // the item are still counted.
        helper.itemView.setOnClickListener((View v) -> view.openLookUp(item, helper.getAdapterPosition() - getHeaderLayoutCount()));
    }
}
