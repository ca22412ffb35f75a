/*
 * Shows wallpapers as a full-screen vertical pager, one row per page, and lets the user set one as
 * wallpaper, save it to the album, use it as caller display, favorite it or open its author.
 * initData copies the launch extras into fields, which the presenter reads back through the
 * getters, before the presenter loads rows into the LookupAdapter. ViewPagerLayoutManager reports
 * page changes. For video lists, one shared VideoView is moved into the current page and released
 * when that page leaves. Ad rows are inserted among the data at computed positions on the first
 * load and again on each load-more, gated by adLoadLocked. Saving and applying run on an RxJava io
 * thread, record the wallpaper in the local database and report back on the main thread.
 */
package com.misaza.wallpaper.lookup.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.baseproject.mvp.activity.BaseRefreshActivity;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.utils.FileUtils;
import com.misaza.baseproject.widget.ProgressDialog;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.app.DbManager;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.lookup.di.DaggerLookUpComponent;
import com.misaza.wallpaper.lookup.di.module.LookUpViewModule;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.misaza.wallpaper.db.entity.MyWallpaper;
import com.misaza.wallpaper.db.entity.MyWallpaperDao;
import com.misaza.wallpaper.util.WallpaperSetter;
import com.misaza.wallpaper.util.WallpaperSaver;
import com.misaza.wallpaper.util.VideoViewUtil;
import com.misaza.wallpaper.util.ad.AdConfigUtil;
import com.misaza.wallpaper.util.ad.NativeExpressAdListener;
import com.misaza.wallpaper.util.ad.NativeExpressAdLoader;
import com.misaza.wallpaper.util.ad.UnifiedAdListener;
import com.misaza.wallpaper.util.ad.UnifiedAdLoader;
import com.misaza.wallpaper.util.file.WallpaperFileManager;
import com.misaza.wallpaper.video.WpVideoController;
import com.misaza.wallpaper.lookup.mvp.presenter.LookUpPresenter;
import com.misaza.wallpaper.lookup.mvp.view.adapter.LookupAdapter;
import com.misaza.wallpaper.userCenter.view.UserWpInfoActivity;
import com.misaza.wallpaper.widget.slidevetical.ViewPagerLayoutManager;
import com.misaza.wallpaper.widget.slidevetical.PageChangeListener;
import com.jess.arms.di.component.AppComponent;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The inherited BaseRefreshActivity supplies the RecyclerView, its adapter and the load-more
 * callback used throughout. mPresenter is null until setupActivityComponent injects it.
 */
public class LookUpActivity extends BaseRefreshActivity<LookUpPresenter> implements LookUpViewContract
{
    /**
     * Bound by ButterKnife. initData sets its icon and makes a tap finish the activity.
     */
    @BindView(R.id.back_img)
    ImageView backImg;

    private long subWpType;//分类的ID
    private int wpType;//壁纸类型，1是视频，0是图片
    /**
     * Launch extra that the presenter reads back through getUserType. It defaults to 0.
     */
    private int userType;
    /**
     * Author id from the launch intent, returned by getAuthorUserId.
     */
    private long userId;
    /**
     * Passed to the presenter query as the first request page in initData.
     */
    private int currentPage;//当前选择的分页
    /**
     * Wallpaper id to open on. scrollToClicked looks for the first row with this id. It is 0 when
     * the screen is launched with a path.
     */
    private long clickId;  // 默认位置
    /**
     * Read only when wpType is 2. Any nonzero value makes scrollToClicked land one row after the
     * match.
     */
    private int isLeft;  //双列流的左右
    /**
     * When non-null and non-empty, canLoadMore returns false, so a fixed id list is never paged.
     */
    private List<String> idList;
    /**
     * Local file to show. When it is set, no ads are loaded, and applyWallpaper, setCallerDisplay
     * and playVideoAt use it instead of downloaded files.
     */
    private String path = null;
    /**
     * One player shared by every page. It is created only when wpType is 1, so each use checks for
     * null.
     */
    private VideoView videoView;
    /**
     * It starts true, so onRequestLoadMoreData does nothing until the first batch requested in
     * initData arrives and a success callback clears it.
     */
    private boolean adLoadLocked = true; // 广告加载锁：为 true 时不再发起新的广告请求
    private WpVideoController videoController;

    private int currentIndex;  // 初始定位的位置

    /**
     * -1 means nothing is playing. It starts at 0, so onPageSelected(0) returns early and
     * onInitComplete starts the first video instead.
     */
    private int playingPosition;  // 正在播放的位置

    private int scrollPosition;  // 当前滚动的位置
    /**
     * Created lazily by showLoading and reused after that.
     */
    ProgressDialog progressDialog;

    private NativeExpressAdLoader nativeAdLoader;
    /**
     * Every express ad loaded so far. Its size shifts the base position of the next batch, and
     * onDestroy destroys each one.
     */
    private List<NativeExpressADView> nativeExpressAds = new ArrayList<>();
    /**
     * Row index for each express ad, read in onAdViewReady to bind the rendered view to its row.
     */
    private HashMap<NativeExpressADView, Integer> adPositionMap = new HashMap<>();
    /**
     * Every unified ad loaded so far. Its size offsets later batches as nativeExpressAds does, and
     * onDestroy destroys each one.
     */
    private List<NativeUnifiedADData> unifiedAds = new ArrayList<>();


    /**
     * Number of ads that both loaders request per load.
     */
    public static int AD_COUNT = 4;
    public static int adOffset = 4;        // 第一条广告出现在第几条
    public static int adInterval = 4;      // 每两条广告间隔多少条数据

    /**
     * Requests express ads for non-video lists. When the configured position id is null or empty,
     * nothing is requested and nativeAdLoader stays null.
     */
    private void loadNativeExpressAd() {
        String listNativePosId = AdConfigUtil.getAdPosId("lookup_native");
        if (listNativePosId != null && listNativePosId.length() > 0) {
            nativeAdLoader = new NativeExpressAdLoader(this, listNativePosId, AD_COUNT, new NativeExpressAdListener() {
                @Override
                public void onAdsLoaded(List<NativeExpressADView> ads) {
                    // Clearing the lock lets the next load-more request another batch.
                    adLoadLocked = false;
                    int position = 0;
                    if (mPresenter != null) {
                        Log.d(TAG, "position:getCurrentStartAd" + mPresenter.getCurrentStartAd());
                        // Batch base: the presenter's start position plus the ads already
                        // inserted, since each earlier ad pushed later rows down by one.
                        position = mPresenter.getCurrentStartAd() + nativeExpressAds.size();
                    }

                    int adSize = nativeExpressAds.size();
                    for (int i = 0; i < ads.size(); i++) { // 遍历拉取到的所有广告
                        // Adding i counts the ads already inserted in this batch. With offset 4,
                        // interval 4 and base 0, the four ads go to rows 4, 9, 14 and 19, so each
                        // follows four data rows.
                        int updatePos = adOffset + position + adInterval * i + i;
                        // An ad whose position lies past the current data is not inserted, but it
                        // is still added to nativeExpressAds below.
                        if (updatePos < getRecyclerAdapter().getData().size()) {
                            NativeExpressADView ad = ads.get(i);
                            adPositionMap.put(ad, updatePos);
                            ((LookupAdapter) getRecyclerAdapter()).insertAdView(updatePos, ads.get(i));
                            Log.d(TAG, i + ": eCPMLevel = " + ads.get(i).getBoundData().getECPMLevel() + " , videoDuration = " + ads.get(i).getBoundData().getVideoDuration() + "position:" + updatePos);
                            getRecyclerAdapter().notifyItemInserted(updatePos);
                            Log.d(TAG, i + ": eCPMLevel = " + ads.get(i).getBoundData().getECPMLevel() + " , videoDuration = " + ads.get(i).getBoundData().getVideoDuration() + "position:" + updatePos);

                        }
                    }
                    nativeExpressAds.addAll(ads);
                }

                // The lock is left set here, so later load-more calls request no further express
                // ads.
                @Override
                public void onAdError(AdError adError) {
                    Log.i("WpTypeFragment", adError.getErrorMsg());
                }

                @Override
                public void onAdViewReady(NativeExpressADView views) {
                    if (getRecyclerAdapter() != null) {
                        // The position stored when the ad was inserted or passed to setAdPosition is
                        // used.
                        int position = adPositionMap.get(views);
                        ((LookupAdapter) getRecyclerAdapter()).bindAdView(position, views);
                    }
                }
            });
            nativeAdLoader.loadAd();
        }
    }

    /**
     * Builds the shared player only for video lists (wpType 1), with center-crop scaling, looping
     * and WpVideoController as its controller.
     */
    private void initVideoView() {
        if (getWpType() != 1) {
            return;
        }
        videoView = new VideoView(this);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        videoView.setLooping(true);
        videoController = new WpVideoController(this);
        videoView.setVideoController(videoController);
    }

    /**
     * True only on API 23 and above, when the system default dialer package equals this app's
     * package. Older versions and a missing TelecomManager give false.
     */
    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                String defaultDialerPackage = telecomManager.getDefaultDialerPackage();
                return defaultDialerPackage != null && defaultDialerPackage.equals(context.getPackageName());
            }
        }
        return false;
    }


    /**
     * Opens the pager for a category or user list. initData reads the extras back.
     */
    public static void start(Context context, int userType, int wpType, long subWpType, long userId, int currentPage, long clickId) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", wpType);
        intent.putExtra("subWpType", subWpType);
        intent.putExtra("userType", userType);
        intent.putExtra("userId", userId);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("clickId", clickId);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus isLeft, which scrollToClicked uses when wpType is 2.
     */
    public static void startWithLeft(Context context, int userType, int wpType, long subWpType, long userId, int currentPage, long clickId, int isLeft) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", wpType);
        intent.putExtra("subWpType", subWpType);
        intent.putExtra("userType", userType);
        intent.putExtra("userId", userId);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("clickId", clickId);
        intent.putExtra("isLeft", isLeft);
        context.startActivity(intent);
    }

    /**
     * Opens a single local file. isPng true gives wpType 0 and false gives 1, and every list extra
     * is zeroed, so only path drives the screen.
     */
    public static void startWithPath(Context context, String path, boolean isPng) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", isPng ? 0 : 1);
        intent.putExtra("subWpType", 0L);
        intent.putExtra("userType", 0);
        intent.putExtra("userId", 0L);
        intent.putExtra("currentPage", 0);
        intent.putExtra("clickId", 0L);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Opens a fixed set of ids as a video list at page 1. canLoadMore then returns false while the
     * list is non-empty.
     */
    public static void startWithIdList(Context context, List<String> idList, long clickId) {
        Intent intent = new Intent(context, LookUpActivity.class);
        intent.putExtra("wpType", 1);
        intent.putExtra("subWpType", 0);
        intent.putExtra("userType", 0);
        intent.putExtra("userId", 0);
        intent.putExtra("currentPage", 1);
        intent.putExtra("clickId", clickId);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        context.startActivity(intent);
    }

    /**
     * Requests unified ads for the video list. Unlike the express loader, a fresh loader is built
     * on each call and kept in a local variable, and only a null position id skips the request.
     */
    private void loadUnifiedAd() {
        String posId = AdConfigUtil.getAdPosId("native_express_video_look_up");
        if (posId == null) {
            return;
        }
        UnifiedAdLoader nativeAdLoader = new UnifiedAdLoader(this, posId, AD_COUNT, new UnifiedAdListener() {
            @Override
            public void onAdError(AdError adError) {
                Log.d(TAG, "广告加载出错：" + adError.getErrorMsg());
            }

            /**
             * 把拉取到的广告按间隔插入列表
             */
            @Override
            public void onAdsLoaded(List<NativeUnifiedADData> nativeADDataList) {
                // A null list leaves adLoadLocked set.
                if (nativeADDataList == null) {
                    return;
                }
                // Cleared before inserting, so the next load-more may ask for another batch.
                adLoadLocked = false;
                int position = 0;
                if (mPresenter != null) {
                    Log.d(TAG, "position:getCurrentStartAd" + mPresenter.getCurrentStartAd());
                    position = mPresenter.getCurrentStartAd() + unifiedAds.size();
                }

                // The adapter's backing list is changed directly. Each insert grows datas, so the
                // bound check below sees the new size.
                List datas = getRecyclerAdapter().getData();

                Log.d(TAG, "广告数量：" + String.valueOf(nativeADDataList.size()));
                // Same spacing as the express ads: with base 10, the ads go to rows 14, 19, 24 and
                // 29.
                for (int i = 0; i < nativeADDataList.size(); i++) { // 遍历拉取到的所有广告
                    int updatePos = adOffset + position + adInterval * i + i; // 计算广告应该更新到列表的位置
                    if (updatePos < datas.size()) { // 有可能拉取的广告数量超出列表数据，需要保护下，防止列表索引越界的问题
                        NativeUnifiedADData ad = nativeADDataList.get(i);
                        WpDetailModel adModel = new WpDetailModel();
                        adModel.setType(3);   // 设置为广告
                        adModel.setAdData(ad);   // 设置广告数据
                        datas.add(updatePos, adModel);
                        getRecyclerAdapter().notifyItemInserted(updatePos);
                    }
                }
                unifiedAds.addAll(nativeADDataList);
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * Stores the wallpaper as a MyWallpaper row keyed by wallpaperId and wpType, and updates a row
     * already present instead of adding another. saveToAlbum and applyWallpaper call it on the io
     * thread.
     */
    private void saveWallpaper(WpDetailModel selectData) {
        List<WpDetailModel> children = new ArrayList<>();
        boolean isFind = false;
        // For wpType 2, every row sharing the selected wallpaperId is gathered and stored together
        // as the content JSON. Other types store only the selected row.
        if (getWpType() == 2) {
            for (WpDetailModel model : (List<WpDetailModel>) getRecyclerAdapter().getData()) {
                if (model.getWallpaperId() == selectData.getWallpaperId()) {
                    children.add(model);
                }
            }
        }
        String content = GsonUtils.toJson(selectData);
        if (getWpType() == 2) {
            content = GsonUtils.toJson(children);
        }

        MyWallpaper wallpaper = new MyWallpaper();
        wallpaper.setWallpaperId(selectData.getWallpaperId());
        wallpaper.setWpType(wpType);
        wallpaper.setContent(content);
        QueryBuilder<MyWallpaper> queryBuilder = DbManager.getDbHelper().queryBuilder(new MyWallpaper());

        // If the helper returns no builder, isFind stays false and a new row is inserted.
        if (queryBuilder != null) {
            queryBuilder.where(MyWallpaperDao.Properties.WallpaperId.eq(wallpaper.getWallpaperId()), MyWallpaperDao.Properties.WpType.eq(wpType));
            List<MyWallpaper> wallpapers = queryBuilder.list();
            if (wallpapers != null && wallpapers.size() > 0) {
                isFind = true;
                // Copying the stored wpId makes the update below target that existing row.
                wallpaper.setWpId(wallpapers.get(0).getWpId());
            }
        }

        if (isFind) {
            DbManager.getDbHelper().update(wallpaper);
        } else {
            DbManager.getDbHelper().insert(wallpaper);
        }


    }

    /**
     * Opens the overlay permission screen with request code 2. On API 26 and 27 the intent carries
     * no package Uri. Other versions from 23 name this package.
     */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivityForResult(intent, 2);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 2);
            }
        }
    }


    @Override
    public void iWant2SetupAdapterEmptyView(AdapterEmpty adapterEmpty) {
        super.iWant2SetupAdapterEmptyView(adapterEmpty);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The presenter reads these fields back through the getters below (getWpType,
        // getCurrentPage, getCategoryId and others), so they are set before any presenter call.
        wpType = getIntent().getIntExtra("wpType", 0);
        subWpType = getIntent().getLongExtra("subWpType", 0);
        userType = getIntent().getIntExtra("userType", 0);
        userId = getIntent().getLongExtra("userId", 0);
        currentPage = getIntent().getIntExtra("currentPage", 0);
        clickId = getIntent().getLongExtra("clickId", 0);
        idList = getIntent().getStringArrayListExtra("idList");
        if (getIntent().hasExtra("isLeft")) {
            isLeft = getIntent().getIntExtra("isLeft", 0);
        }
        if (getIntent().hasExtra("path")) {
            path = getIntent().getStringExtra("path");
        }
        // Runs once the extras are in the fields. initVideoView comes next because it depends on
        // wpType.
        mPresenter.loadInitialData();
        initVideoView();
        backImg.setImageResource(R.mipmap.icon_full_screen_back);
        backImg.setOnClickListener(v -> finish());
        // The first page the presenter requests is the launch page.
        mPresenter.getQuery().setRequestPage(currentPage);
        super.initData(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays content under a transparent status bar, so pages fill the whole screen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (getRefreshView() != null) {
            // With no item animator, inserted ad rows and rebinds appear without animation.
            getRefreshView().setItemAnimator(null);
        }

        mPresenter.loadData();
        // Ads are requested only when there is no local path. Video lists use unified ads and all
        // other types use express ads. Each loader's success callback clears adLoadLocked.
        if (path == null) {
            if (wpType == 1) {
                loadUnifiedAd();
            } else {
                loadNativeExpressAd();
            }
        }
    }

    /**
     * hideLoading relies on this, so dismiss is called only on a dialog that is showing.
     */
    public boolean isLoading() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void myFavLoad() {
        // Rebinds every row through a full data-set change.
        getRecyclerAdapter().notifyDataSetChanged();
    }

    @Override
    public void viewClick(View v) {
    }

    /**
     * Stores the file to use as caller display under the phonePath preference key. A local path is
     * stored as it is. For video lists the downloaded file must exist first. For other types the
     * video file path is stored without that check.
     */
    public void setCallerDisplay(WpDetailModel wpData) {
        if (getPath() != null) {
            SPUtils.getInstance().put("phonePath", getPath());
            ToastUtils.showShort("设置来电显示成功");
            return;
        }
        if (getWpType() == 1) {
            if (!WallpaperFileManager.getInstance(this).getVideoFile(wpData.getVideoKey()).exists()) {
                ToastUtils.showShort("视频下载未成功请稍等");
                return;
            }
        }
        String path = WallpaperFileManager.getInstance(this).getVideoFile(wpData.getVideoKey()).getPath();
        SPUtils.getInstance().put("phonePath", path);
        ToastUtils.showShort("设置来电显示成功");
    }

    /**
     * Copies the wallpaper into the album on the io thread after recording it with saveWallpaper.
     * For video lists the download must have finished first, or only a toast is shown.
     */
    @Override
    public void saveToAlbum(WpDetailModel wpData) {
        if (getWpType() == 1) {
            if (!WallpaperFileManager.getInstance(this).getVideoFile(wpData.getVideoKey()).exists()) {
                ToastUtils.showShort("视频下载未成功请稍等");
                return;
            }
        }
        showLoading();
        Observable.create(new ObservableOnSubscribe<WpModel>() {
            @Override
            public void subscribe(ObservableEmitter<WpModel> e) {
                try {
                    saveWallpaper(wpData);
                    if (getWpType() == 1) {
                        WallpaperSaver saver = WallpaperSaver.instance;
                        // Video lists copy by video key into the video folder. Other types copy by
                        // image URL into the image folder.
                        saver.saveToAlbum(LookUpActivity.this, wpData.getVideoKey(), saver.getVideoDir());
                    } else {
                        WallpaperSaver saver = WallpaperSaver.instance;
                        saver.saveToAlbum(LookUpActivity.this, wpData.getImageUrl(), saver.getImageDir());
                    }
                    // The emitted model is an empty marker. Only completion or error drive the UI.
                    e.onNext(new WpModel());
                } catch (Exception ex) {
                    e.onError(ex);
                    return;
                }
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WpModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to the presenter along with its other request subscriptions.
                        mPresenter.addRequstDisPos(d);
                    }

                    @Override
                    public void onNext(WpModel wallpaper) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e(e);
                        hideLoading();
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        showMessage("已成功保存到相册");
                    }
                });
    }

    @Override
    public List<String> getIdList() {
        return idList;
    }

    /**
     * Scrolls only when position is inside the adapter data. It jumps at once, then 100 ms later
     * jumps again with offset 0, so the page top lines up with the screen. Any exception is
     * printed and ignored.
     */
    public void scrollToPos(final int position) {
        try {
            if (getRefreshView() != null && getRefreshView().getAdapter() != null) {
                if (position < ((BaseQuickAdapter) getRefreshView().getAdapter()).getData().size()) {
                    getRefreshView().scrollToPosition(position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayoutManager) getRefreshView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        }
                    }, 100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeWallpaper(WpDetailModel wpData) {
        // Rows of type 1 or 3 are not deleted. The pager moves to the following row instead, if
        // there is one. If indexOf returns -1, position becomes 0 and the first row is shown.
        if (wpData.getType() == 1 || wpData.getType() == 3) {
            int position = ((LookupAdapter) getRefreshView().getAdapter()).indexOf(wpData);
            position += 1;
            // getDataSize() - 1 is the last valid index, so on the last row nothing moves.
            if (position <= ((LookupAdapter) getRefreshView().getAdapter()).getDataSize() - 1) {
                scrollPosition = position;
                currentIndex = position;
                scrollToPos(position);
            }
        } else {
            // Any other row is deleted by the presenter.
            mPresenter.deleteWallpaper(wpData);
        }
    }

    @Override
    public void scrollToClicked() {
        // Only the first row whose wallpaperId equals clickId is used. With no match, nothing
        // scrolls and currentIndex keeps its value.
        for (int i = 0; i < getRecyclerAdapter().getData().size(); i++) {
            if (((WpDetailModel) getRecyclerAdapter().getData().get(i)).getWallpaperId() == clickId) {
                if (getWpType() == 2) {
                    // For wpType 2, isLeft 0 scrolls to the match and any other value to the row
                    // after it. In both cases currentIndex records the match i.
                    if (getIsLeft() == 0) {
                        scrollToPos(i);
                    } else {
                        scrollToPos(i + 1);
                    }
                } else {
                    scrollToPos(i);
                }

                currentIndex = i;
                break;
            }
        }
    }

    @Override
    public void applyWallpaper(WpDetailModel wpData) {
        // A local path is set at once, with no loading dialog and no database record.
        if (getPath() != null) {
            WpModel localModel = new WpModel();
            localModel.setPath(getPath());
            // wpType 1 maps to 1, and 0 or 2 map to 0. Any other value leaves the model's default.
            if (getWpType() == 1) {
                localModel.setWpType(1);
            } else if (getWpType() == 0 || getWpType() == 2) {
                localModel.setWpType(0);
            }
            WallpaperSetter.setWallpaper(this, localModel, 1);
            return;
        }
        if (getWpType() == 1) {
            if (!WallpaperFileManager.getInstance(this).getVideoFile(wpData.getVideoKey()).exists()) {
                ToastUtils.showShort("视频下载未成功请稍等");
                return;
            }
        }
        // Resolves the file path and records the wallpaper on the io thread, then sets the
        // wallpaper on the main thread in onNext with mode 1.
        showLoading();
        Observable.create(new ObservableOnSubscribe<WpModel>() {
            @Override
            public void subscribe(ObservableEmitter<WpModel> e) {
                try {
                    String wallpaperPath = getWallpaperPath(wpData);
                    WpModel model = new WpModel();
                    model.setPath(wallpaperPath);
                    if (getWpType() == 1) {
                        model.setWpType(1);
                    } else if (getWpType() == 0 || getWpType() == 2) {
                        model.setWpType(0);
                    }
                    saveWallpaper(wpData);
                    e.onNext(model);
                } catch (Exception ex) {
                    e.onError(ex);
                    return;
                }
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WpModel>() {
                    @Override
                    public void onNext(WpModel model) {
                        if (model == null) {
                            ToastUtils.showShort("设置壁纸失败");
                            return;
                        }
                        WallpaperSetter.setWallpaper(LookUpActivity.this, model, 1);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext has passed the model to WallpaperSetter, so the dialog
                        // is hidden only after that call returns.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e(e);
                        hideLoading();
                        ToastUtils.showShort("设置壁纸失败");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mPresenter.addRequstDisPos(d);
                    }
                });
    }

    /**
     * Only request code 1 is handled here. Codes 2 and 3, used by the overlay and dialer requests
     * in this class, reach only super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ToastUtils.showShort("设置动态壁纸成功");
            } else {
                ToastUtils.showShort("取消设置动态壁纸成功");
            }
        }
    }

    /**
     * Video lists use the downloaded video file. Images are loaded as a Bitmap and written by
     * FileUtils.dealPhoto to set_wp.jpg in the parent folder of the wallpaper directory, so every
     * image uses the same file name. applyWallpaper calls this on the io thread.
     */
    private String getWallpaperPath(WpDetailModel selectWallpaper) {
        if (getWpType() == 1) {
            File videoFile = WallpaperFileManager.getInstance(this).getVideoFile(selectWallpaper.getVideoKey());
            return videoFile.getPath();
        } else {
            Bitmap bitmap = ImageLoaderUtil.getBitmap(this, selectWallpaper.getImageUrl());
            String dealPath = WallpaperFileManager.getInstance(this).getWallpaperDir().getParent() + "/set_wp.jpg";
            File dealFile = FileUtils.dealPhoto(bitmap, dealPath);
            return dealFile.getPath();
        }
    }

    /**
     * Returns true only on API 23 and above, once overlay drawing is allowed. If it is not
     * allowed, this opens the settings screen and returns false, so the user must tap again after
     * granting. Below API 23 it always returns false.
     */
    private boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canDrawOverlay = Settings.canDrawOverlays(getApplicationContext());
            if (!canDrawOverlay) {
                requestOverlayPermission();
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Destroys every loaded ad of both kinds, releases the player and dismisses a dialog that is
     * still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeExpressAds != null) {
            for (NativeExpressADView nativeExpressAD : nativeExpressAds) {
                nativeExpressAD.destroy();
            }
        }
        if (unifiedAds != null) {
            for (NativeUnifiedADData unifiedAd : unifiedAds) {
                unifiedAd.destroy();
            }
        }
        if (videoView != null) {
            videoView.release();
        }
        hideLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the screen is hidden. onResume resumes it.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onRequestLoadMoreData() {
        super.onRequestLoadMoreData();
        xyz.doikki.videoplayer.util.L.d("position:onRequestLoadMoreData");
        // Local-file screens never show ads.
        if (path != null) {
            return;
        }
        if (adLoadLocked) {
            return;
        }
        adLoadLocked = true;
        // wpType never changes after initData, so this picks the same loader type that initData
        // chose. nativeAdLoader is set here, because adLoadLocked only turns false inside a
        // callback of that loader.
        if (getWpType() == 1) {
            loadUnifiedAd();
        } else {
            nativeAdLoader.loadAd();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }


    /**
     * Needs the overlay permission first. If this app is the default dialer, the wallpaper is
     * stored as caller display. Otherwise, on API 23 and above, the system is asked to make this
     * app the default dialer with request code 3, and the user must tap again afterwards.
     */
    @Override
    public void clickCaller(WpDetailModel wpData) {
        boolean canDraw = checkOverlayPermission();
        if (canDraw == false) {
            return;
        }
        if (isDefaultDialer(getContext())) {
            setCallerDisplay(wpData);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
                intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
                startActivityForResult(intent, 3);
            }

        }

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the Dagger component with this activity as the view and injects mPresenter into
        // it.
        DaggerLookUpComponent.builder().appComponent(appComponent).viewModule(new LookUpViewModule(this)).build().inject(LookUpActivity.this);

    }

    /**
     * 0 unless the isLeft extra was given. scrollToClicked reads it.
     */
    public int getIsLeft() {
        return isLeft;
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new LookupAdapter(R.layout.item_look_up, this);
    }

    @Override
    public boolean isFavorite(WpDetailModel wpData) {
        // Favorites are keyed by the wallpaperId as a string, the same key clickLikes uses.
        return mPresenter.getFavoriteMap().containsKey(String.valueOf(wpData.getWallpaperId()));
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public long getCategoryId() {
        return subWpType;
    }

    @Override
    public int getUserType() {
        return userType;
    }


    @Override
    public int getWpType() {
        return wpType;
    }

    @Override
    public boolean canLoadMore() {
        // Paging is allowed only when no fixed id list was given.
        return idList == null || idList.isEmpty();
    }

    @Override
    public long getAuthorUserId() {
        return userId;
    }

    @Override
    public void longClick(long wallpaperId) {

    }

    @Override
    public void setAdPosition(NativeExpressADView ad, int index) {
        // Overwrites the row stored for ad, so a later onAdViewReady binds the view at the new
        // index.
        adPositionMap.put(ad, index);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_look_up;
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void clickSetWp(WpDetailModel data) {
        mPresenter.setAsWallpaper(data);

    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Pages one full-screen row at a time vertically. The callbacks below drive playback.
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        layoutManager.setBoundaryCallback(new ViewPagerLayoutManager.BoundaryCallback() {
            @Override
            public boolean isAtBoundary() {
                // Returns false only when the row at scrollPosition is of type 1 or 3 and is not
                // the last row. An out-of-range position, the last row, any other type and any
                // exception give true.
                boolean result = true;
                try {
                    if (scrollPosition < getRecyclerAdapter().getData().size()) {
                        WpDetailModel data = (WpDetailModel) getRecyclerAdapter().getData().get(scrollPosition);

                        if (scrollPosition == getRecyclerAdapter().getData().size() - 1) {
                            result = true;
                        } else {
                            if (data.getType() == 1 || data.getType() == 3) {
                                result = false;
                            } else {
                                result = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = true;
                }
                return result;
            }
        });
        layoutManager.setPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Recorded first, so isAtBoundary sees the new page even when no new video starts.
                scrollPosition = position;
                if (playingPosition == position) {
                    return;
                }

                playVideoAt(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                xyz.doikki.videoplayer.util.L.d("onPageRelease: position: " + position + ":mCurPos:" + playingPosition);
                // Only the playing page releases the player. Resetting to -1 makes a return to
                // that page start the video again.
                if (playingPosition == position) {
                    if (getWpType() == 1) {
                        //释放掉视频
                        if (videoView != null) {
                            videoView.release();
                        }
                        playingPosition = -1;
                    }
                }
            }

            @Override
            public void onInitComplete() {
                xyz.doikki.videoplayer.util.L.d("onInitComplete: position: " + "index:" + currentIndex);
                // currentIndex is the start page, set by scrollToClicked or removeWallpaper.
                playVideoAt(currentIndex);
            }
        });
        return layoutManager;
    }

    /**
     * Starts the shared player in the visible page. Only video lists (wpType 1) play, and only on
     * rows that are not type 1 or 3. Empty data or a missing player also returns early.
     */
    private void playVideoAt(int position) {
        if (getWpType() != 1) {
            return;
        }
        if (getRecyclerAdapter().getData().size() <= 0) {
            return;
        }
        WpDetailModel data = (WpDetailModel) getRecyclerAdapter().getData().get(position);
        // Type 1 and type 3 rows (both ads) carry no video to play.
        if (data.getType() == 1) {
            return;
        }
        if (data.getType() == 3) {
            return;
        }

        if (videoView == null) {
            return;
        }
        // Takes the first attached child of the RecyclerView as the page to play in.
        View itemView = getRefreshView().getChildAt(0);
        // Releasing first stops the previous source before the new URL is set.
        videoView.release();
        VideoViewUtil.prepare(videoView);
        String cachePath = WallpaperFileManager.getInstance(this).getPlayUrl(data.getVideoKey());
        xyz.doikki.videoplayer.util.L.d("startPlay: position: " + position + "  url: " + cachePath);
        // A local path overrides the cached play URL.
        if (getPath() != null) {
            videoView.setUrl(getPath());
        } else {
            videoView.setUrl(cachePath);
        }
        FrameLayout container = itemView.findViewById(R.id.full_screen_view);
        // Index 0 puts the player beneath the container's other children.
        container.addView(videoView, 0);
        videoView.start();
        // Recording the position lets onPageSelected skip a reselected page and tells
        // onPageRelease which page to release.
        playingPosition = position;
    }

    @Override
    public boolean isAutoLoadata() {
        return true;
    }

    @Override
    public void showLoading() {
        // The dialog is created once and cannot be cancelled. It is shown only if hidden, so
        // repeated calls keep a single dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (isLoading()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void clickLikes(WpDetailModel wpData) {
        // Toggles the favorite: the presenter's map changes at once, the change is persisted
        // through the presenter, and then the adapter updates the row.
        if (mPresenter.getFavoriteMap().containsKey(String.valueOf(wpData.getWallpaperId()))) {
            mPresenter.getFavoriteMap().remove(String.valueOf(wpData.getWallpaperId()));
            mPresenter.deleteFavorite(wpData.getWallpaperId());
        } else {
            mPresenter.getFavoriteMap().put(String.valueOf(wpData.getWallpaperId()), wpData.getWallpaperId());
            mPresenter.saveFavorite(wpData.getWallpaperId());
        }

        ((LookupAdapter) getRecyclerAdapter()).toggleFavorite(wpData);
    }

    @Override
    public void removeFromList(WpDetailModel wpData) {
        // Drops a wallpaper deleted from my downloads.
        int position = ((LookupAdapter) getRecyclerAdapter()).indexOf(wpData);
        // A position below 0 is ignored.
        if (position >= 0) {
            getRecyclerAdapter().remove(position);
        }
    }

    @Override
    public void clickAvatar(WpDetailModel model) {
        // Opens UserWpInfoActivity for the row's author id.
        UserWpInfoActivity.start(this, 1, model.getAuthorId());
    }
}
