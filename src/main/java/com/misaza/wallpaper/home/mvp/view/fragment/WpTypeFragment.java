/*
 * Lists wallpapers filtered by type, subtype or user in a three-column staggered grid and
 * interleaves native express ads with them in the adapter's data list. The factory methods put the
 * filter values into the arguments; initData reads them, asks the presenter to reload and, with
 * the ad switch on, starts a batch ad request. onADLoaded places each returned ad at spaced
 * indices past the presenter's start index and notes it in adPositions. onADClosed removes ads by
 * that index, openLookUp discounts ad entries when opening the viewer, and onDestroy destroys all
 * received ad views.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.adlib.core.util.AdSwitchHelper;
import com.misaza.wallpaper.gdt.model.ADModel;
import com.misaza.baseproject.mvp.fragment.BaseRefreshFragment;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.di.DaggerWpTypeComponent;
import com.misaza.wallpaper.home.di.module.WpTypeModule;
import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;
import com.misaza.wallpaper.feature.mvp.ui.decoration.WpItemDecoration;
import com.misaza.wallpaper.home.mvp.presenter.WpTypePresenter;
import com.misaza.wallpaper.home.mvp.view.adapter.WpTypeAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view and as its own ad loader's listener, so ad and wallpaper entries
 * share one data list.
 */
public class WpTypeFragment extends BaseRefreshFragment<WpTypePresenter> implements WpTypeContract.View, NativeExpressAD.NativeExpressADListener {

    /**
     * Set only from the arguments in initData, defaulting to 0, and exposed through the contract
     * getters.
     */
    int wpType;
    long subWpType;
    int userType;
    long userId;

    /**
     * Shared by all instances of this class: the first ad's index past the offset and the number
     * of items left between ads in one batch.
     */
    public static int adStartPosition = 1;
    public static int adInterval = 6;
    private NativeExpressAD nativeExpressAD;
    /**
     * Cleared by onADLoaded and onNoAD, after which load-more may request ads again.
     */
    private boolean adLoadPending = true;
    /**
     * Grows by every received ad, shown or not. It drives the cleanup in onDestroy.
     */
    private List<NativeExpressADView> adViews = new ArrayList<>();
    /**
     * Maps each ad view to its insertion index. Its size is added to the next batch's offset,
     * onADClosed reads it, and the presenter can add entries through putAdPosition.
     */
    private HashMap<NativeExpressADView, Integer> adPositions = new HashMap<>();
    /**
     * Set only on ads with pattern type 2; the callbacks log each lifecycle step, mostly with the
     * player summary from describeVideoPlayer.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoInit: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoLoading: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i("WpTypeFragment", "onVideoReady: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoStart: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPause: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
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
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.i("WpTypeFragment", "onVideoCached: " + describeVideoPlayer(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }
    };

    public WpTypeFragment() {
    }

    /**
     * Returns the first unit id of the static_list_native entry in the stored adModels list;
     * matches are not short-circuited, so a later non-empty match overrides an earlier one, and
     * the default string stays when nothing matches.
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
     * Null player in, null out; otherwise a state, duration and position summary.
     */
    private String describeVideoPlayer(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "state:" + videoPlayer.getVideoState() + ","
                    + "duration:" + videoPlayer.getDuration() + ","
                    + "position:" + videoPlayer.getCurrentPosition();
        }
        return null;
    }

    private VideoOption buildVideoOption() {
        return new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
    }

    /**
     * Keeps the loader in nativeExpressAD for load-more, then asks for three full-width,
     * auto-height ads; the answer comes back through onADLoaded or onNoAD.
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
     * Filters by user with subtype 0.
     */
    public static WpTypeFragment newInstanceWithUserType(int userType, int wpType, long userId) {
        return newInstance(userType, wpType, 0, userId);
    }

    /**
     * initData reads these four keys back from the arguments.
     */
    public static WpTypeFragment newInstance(int userType, int wpType, long subWpType, long userId) {
        WpTypeFragment fragment = new WpTypeFragment();
        final Bundle args = new Bundle();
        args.putInt("wpType", wpType);
        args.putLong("subWpType", subWpType);
        args.putInt("userType", userType);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public static WpTypeFragment newInstanceForWpType(int wpType, long subWpType) {
        return newInstance(0, wpType, subWpType, 0);
    }

    /**
     * After the base load-more, another ad batch is asked for only if the last one has answered
     * and the loader exists; otherwise nothing changes.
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
     * Injects mPresenter through a component built from the app component and a module wrapping
     * this view; every later presenter call depends on it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWpTypeComponent
                .builder()
                .appComponent(appComponent)
                .wpTypeModule(new WpTypeModule(this))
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


    @Override
    public int getWpType() {
        return wpType;
    }

    /**
     * This adapter supplies the addAdView and removeAdView calls the ad callbacks use.
     */
    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new WpTypeAdapter(this, R.layout.item_wp_type);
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
     * For an empty or missing list it requests through the presenter and shows the loading view;
     * for a non-empty list it triggers the refresh frame's automatic refresh.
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
     * Three columns, scrolling vertically.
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
            // Example: a click at position 5 with one type 1 entry at index 1 gives 5 - 1 + 1 = 5
            // for getPageWith. Any exception, such as a non-numeric id, is only printed.
            int adCounts = 0;
            for (int i = 0; i < position; i++) {
                if (((WpModel) getRecyclerAdapter().getData().get(i)).getType() == 1) {
                    adCounts++;
                }
            }
            LookUpActivity.start(getContext(), userType, wpType, subWpType, userId, mPresenter.getQuery().getPageWith(position - adCounts + 1), Long.parseLong(wpModel.getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are read before requestData, so the getters already return them when the reload
     * starts; then the wallpaper item decoration is added, and the ad loader is built only when
     * the static_list_native switch is on.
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
            getRefreshView().addItemDecoration(new WpItemDecoration(getContext()));
        }
        requestData();
        if (AdSwitchHelper.isAdEnabled("static_list_native")) {
            loadAd();
        }
    }

    /**
     * Returns false to the base class; initData issues the first request.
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

        // Earlier inserted ads count toward the offset because each insertion moved the following
        // items down by one.
        int offset = mPresenter != null ? mPresenter.getStartIndex() + adPositions.size() : 0;
        for (int i = 0; i < list.size(); i++) {
            // With start index 10 and two ads already shown, offset is 12, so i = 0, 1, 2 give
            // indices 13, 20 and 27; the + i term makes room for ads placed earlier in this loop.
            // Indices at or past the list size are not used.
            int index = adStartPosition + i * adInterval + offset + i;
            if (index < getRecyclerAdapter().getData().size()) {
                NativeExpressADView view = list.get(i);
                if (view.getBoundData().getAdPatternType() == 2) {
                    view.setMediaListener(mediaListener);
                }
                // Recorded so onADClosed can find this ad and the next batch's offset includes it.
                adPositions.put(view, index);
                ((WpTypeAdapter) getRecyclerAdapter()).addAdView(index, list.get(i));
                getRecyclerAdapter().notifyItemInserted(index);
                Log.d("WpTypeFragment", i + ": eCPMLevel = " + view.getBoundData().getECPMLevel() + " , videoDuration = " + view.getBoundData().getVideoDuration());
            }
        }
        // The whole batch is kept for destruction, including ads that found no slot.
        adViews.addAll(list);
    }

    /**
     * Lets the next load-more try again.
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
     * Looks up the index saved at insertion and asks the adapter to remove that ad.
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
     * Calls destroy on each collected ad view once the base teardown has run.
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
