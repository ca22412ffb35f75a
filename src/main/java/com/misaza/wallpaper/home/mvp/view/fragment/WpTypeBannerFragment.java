/*
 * Shows wallpapers for one type and subtype in a three-column staggered grid with an optional
 * banner header, and mixes native express ads into the same adapter data list. initData reads the
 * Bundle arguments written by newInstance, starts the presenter's reload and, when the ad switch
 * allows, requests a batch of ads. With ads on, each later load-more asks for another batch once
 * the previous request has answered. onADLoaded splices ads in at spaced indices and records them
 * in adPositions, which onADClosed uses for removal, while openLookUp discounts ad entries when
 * opening the viewer. onDestroy destroys every received ad view.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.adlib.core.util.AdSwitchHelper;
import com.misaza.wallpaper.gdt.model.ADModel;
import com.misaza.basefram.imageloader.ImageConfigImpl;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.baseproject.mvp.fragment.BaseRefreshFragment;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;
import com.misaza.wallpaper.bean.BannerDetail;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.di.DaggerWpTypeBannerComponent;
import com.misaza.wallpaper.homepage.di.module.WpTypeBannerModule;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractView;
import com.misaza.wallpaper.feature.mvp.ui.decoration.BannerItemDecoration;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeBannerPresenter;
import com.misaza.wallpaper.home.mvp.view.adapter.WpTypeAdapter;
import com.misaza.wallpaper.home.mvp.view.adapter.WpTypeBannerAdapter;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.jess.arms.di.component.AppComponent;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.yuan.storage.StorageHelper;
import com.misaza.wallpaper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the MVP view the injected presenter talks to and as the listener for its own ad
 * loader, so ad callbacks and data callbacks work on the adapter's one data list.
 */
public class WpTypeBannerFragment extends BaseRefreshFragment<WpTypeBannerPresenter> implements WpTypeBannerContractView, NativeExpressAD.NativeExpressADListener {

    /**
     * Filled from the fragment arguments in initData; they stay 0 when no arguments were set, and
     * the getters below return them.
     */
    int wpType;
    long subWpType;
    int userType;
    long userId;
    /**
     * Created on the first showBanner call and reused afterwards; headerImage is only set once
     * headerView is non-null.
     */
    ImageView headerImage;
    View headerView;

    /**
     * Static, so every instance of this class shares them: the first ad of a batch goes to
     * adStartPosition past the offset, and each later ad in the batch leaves adInterval items
     * between it and the previous one.
     */
    public static int adStartPosition = 1;
    public static int adInterval = 6;
    private NativeExpressAD nativeExpressAD;
    /**
     * True while an ad request is outstanding. onADLoaded and onNoAD clear it; with ads switched
     * off, load-more never asks again.
     */
    private boolean adLoadPending = true;
    /**
     * Holds every ad view ever received, inserted or not. onDestroy releases each entry.
     */
    private List<NativeExpressADView> adViews = new ArrayList<>();
    /**
     * Maps each inserted ad view to the adapter index it was given; its size counts shown ads for
     * the next batch's offset, onADClosed reads it back for removal, and putAdPosition lets the
     * presenter add entries too.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<>();
    /**
     * Only attached to ad views whose bound data report pattern type 2; every callback just logs,
     * most with the player's state, duration and position.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoCached: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoComplete: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i("WpTypeFragment", "onVideoError");
        }

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoInit: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoLoading: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPageClose");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPageOpen");
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPause: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i("WpTypeFragment", "onVideoReady: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoStart: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }
    };

    public WpTypeBannerFragment() {
    }

    /**
     * Looks up the stored ad configuration under the key adModels and takes the first unit id of
     * the entry whose position is static_list_native. The loop does not stop at a match, so with
     * several such entries the last non-empty one wins; with no list or no match the default
     * string is returned.
     */
    private String getAdUnitId() {
        List<ADModel> models = StorageHelper.get("adModels", ArrayList.class, null);
        String adUnitId = "YOUR_GDT_POS_ID";
        if (models != null) {
            for (ADModel model : models) {
                if ("static_list_native".equals(model.position)) {
                    if (!model.units.isEmpty()) {
                        adUnitId = model.units.get(0).ad_unit_id;
                    }
                }
            }
        }
        return adUnitId;
    }

    /**
     * A null player yields null, which the callers' string concatenation prints as the word null.
     */
    private String describeVideoPlayer(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "state:" + videoPlayer.getVideoState() + ","
                    + "duration:" + videoPlayer.getDuration() + ","
                    + "position:" + videoPlayer.getCurrentPosition();
        }
        return null;
    }

    /**
     * Asks for muted autoplay; the policy value is passed to the SDK unchanged.
     */
    private VideoOption buildVideoOption() {
        return new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
    }

    /**
     * Creates the loader with this fragment as listener, at full width and automatic height, and
     * requests a batch of three ads whose results arrive in onADLoaded or onNoAD. The loader is
     * kept so load-more can reuse it.
     */
    private void loadAd() {
        String posId = getAdUnitId();
        ADSize size = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        nativeExpressAD = new NativeExpressAD(getContext(), size, posId, this);
        VideoOption videoOption = buildVideoOption();
        if (videoOption != null) {
            nativeExpressAD.setVideoOption(videoOption);
        }
        nativeExpressAD.loadAD(3);
    }

    /**
     * Stores all four values in the arguments Bundle under the keys initData reads back, so they
     * survive fragment recreation.
     */
    public static WpTypeBannerFragment newInstance(int userType, int wpType, long subWpType, long userId) {
        WpTypeBannerFragment fragment = new WpTypeBannerFragment();
        final Bundle args = new Bundle();
        args.putInt("wpType", wpType);
        args.putLong("subWpType", subWpType);
        args.putInt("userType", userType);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses 0 for both user type and user id.
     */
    public static WpTypeBannerFragment newInstanceForWpType(int wpType, long subWpType) {
        return newInstance(0, wpType, subWpType, 0);
    }

    /**
     * The base load-more runs first; an extra ad batch is requested only when the last request has
     * answered, so at most one ad request is in flight and each page can get its own batch.
     */
    @Override
    public void onRequestLoadMoreData() {
        super.onRequestLoadMoreData();
        if (!adLoadPending) {
            adLoadPending = true;
            if (nativeExpressAD != null)
                nativeExpressAD.loadAD(3);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            ensurePresenterReady();
        }
    }

    public void ensurePresenterReady() {
        if (mPresenter == null) {
        }
    }

    @Override
    public void viewClick(View view) {

    }

    /**
     * Builds the injection graph from the app component and a module holding this view, then
     * injects mPresenter; initData and requestData dereference mPresenter, so this must have run
     * before them.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWpTypeBannerComponent
                .builder()
                .appComponent(appComponent)
                .wpTypeBannerModule(new WpTypeBannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_wp_type;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The header is inflated and attached only once; setHeaderAndEmpty(true) keeps it visible
     * while the list shows its empty view. Each call reloads the image into the same ImageView at
     * 320 by 160 dp with the corner radius from resources.
     */
    @Override
    public void showBanner(BannerDetail bannerDetail) {
        if (headerView == null) {
            getRecyclerAdapter().setHeaderAndEmpty(true);
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_wp_type_banner, null);
            headerImage = headerView.findViewById(R.id.image);
            getRecyclerAdapter().setHeaderView(headerView);
        }
        ImageLoaderUtil.loadImg(ImageConfigImpl.builder()
                .context(headerImage.getContext())
                .imageView(headerImage)
                .url(bannerDetail.getImageUrl())
                .cacheKey(bannerDetail.getCacheKey())
                .width(ConvertUtils.dp2px(320.0F))
                .height(ConvertUtils.dp2px(160.0F))
                .isOverride(true)
                .scaleMode(2)
                .imgType(1)
                .radius((int) headerImage.getContext().getResources().getDimension(R.dimen.corner_radius))
                .build());
    }

    @Override
    public int getWpType() {
        return wpType;
    }

    /**
     * Wallpaper items and ad entries both live in this adapter's data list.
     */
    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new WpTypeBannerAdapter(this, R.layout.item_wp_type);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public void putAdPosition(NativeExpressADView view, int position) {
        adPositions.put(view, position);
    }

    /**
     * With no adapter or an empty list it asks the presenter directly and shows the loading state;
     * with items already present it lets the refresh frame run its automatic refresh instead.
     */
    @Override
    public void refreshData() {
        if (getRecyclerAdapter() == null || getRecyclerAdapter().getData() == null || getRecyclerAdapter().getData().size() <= 0) {
            mPresenter.requestRefreshData();
            AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), AdapterEmpty.STATUS_LOADING);
        } else {
            getRefreshFrame().autoRefresh();
        }
    }

    @Override
    public long getSubWpType() {
        return subWpType;
    }

    /**
     * Three vertical columns of staggered height.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void openLookUp(WpModel wpModel, int position) {
        // 因为广告数据也参与到了adapter 中，所以当前的position 是错的，应该去除掉广告数据的影响
        try {
            // Worked case: clicking position 9 with type 1 entries at indices 1 and 8 gives
            // adCounts 2 and 9 - 2 + 1 = 8, the value passed to getPageWith.
            int adCounts = 0;
            for (int i = 0; i < position; i++) {
                if (((WpModel) getRecyclerAdapter().getData().get(i)).getType() == 1) {
                    adCounts++;
                }
            }
            // The wpType argument here is the fixed value 1. Any failure, including a
            // non-numeric id, is only printed.
            LookUpActivity.start(getContext(), userType, 1, subWpType, userId, mPresenter.getQuery().getPageWith(position - adCounts + 1), Long.parseLong(wpModel.getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the arguments written by newInstance, adds the banner item decoration and starts the
     * presenter's reload; the ad loader is built only when the static_list_native switch is on,
     * otherwise nativeExpressAD stays null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            wpType = getArguments().getInt("wpType");
            subWpType = getArguments().getLong("subWpType");
            userType = getArguments().getInt("userType");
            userId = getArguments().getLong("userId");
        }
        if (getRefreshView() != null) {
            getRefreshView().addItemDecoration(new BannerItemDecoration(getContext()));
        }
        requestData();

        if (AdSwitchHelper.isAdEnabled("static_list_native")) {
            loadAd();
        }
    }

    /**
     * Returns false to the base class; initData makes the first request itself through
     * requestData.
     */
    @Override
    public boolean isAutoLoadata() {
        return false;
    }

    private void requestData() {
        mPresenter.reloadData();
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        adLoadPending = false;

        // The offset counts the presenter's start index plus every ad inserted so far, since each
        // one shifted later items by one. Without a presenter the offset is 0.
        int offset = mPresenter != null ? mPresenter.getStartIndex() + adPositions.size() : 0;
        for (int i = 0; i < list.size(); i++) {
            // Example with start index 0 and no earlier ads: i = 0, 1, 2 give indices 1, 8 and 15,
            // so six items sit between ads, and the + i term counts ads this loop already
            // inserted. An index at or past the current list size is skipped.
            int index = adStartPosition + i * adInterval + offset + i;
            if (index < getRecyclerAdapter().getData().size()) {
                NativeExpressADView view = list.get(i);
                if (view.getBoundData().getAdPatternType() == 2) {
                    view.setMediaListener(mediaListener);
                }
                // Recorded here so the next batch's offset already includes this ad.
                adPositions.put(view, index);
                ((WpTypeAdapter) getRecyclerAdapter()).addAdView(index, list.get(i));
                getRecyclerAdapter().notifyItemInserted(index);
                Log.d("WpTypeFragment", i + ": eCPMLevel = " + view.getBoundData().getECPMLevel() + " , videoDuration = " + view.getBoundData().getVideoDuration());
            }
        }
        // Skipped ads are kept too, for destruction; the next offset grows only by the ads shown.
        adViews.addAll(list);
    }

    /**
     * Clearing the flag lets the next load-more retry; only the error message is logged.
     */
    @Override
    public void onNoAD(AdError adError) {
        adLoadPending = false;
        Log.i("WpTypeFragment", adError.getErrorMsg());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Log.i("WpTypeFragment", "onADClicked");
    }

    /**
     * Removes the closed ad at the index recorded when it was inserted.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (getRecyclerAdapter() != null) {
            int removeIndex = adPositions.get(nativeExpressADView);
            ((WpTypeAdapter) getRecyclerAdapter()).removeAdView(removeIndex, nativeExpressADView);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Destroys every ad view received over the fragment's life, after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adViews != null) {
            for (NativeExpressADView adView : adViews) {
                adView.destroy();
            }
        }
    }
}
