/*
 * Extends the tabbed home screen with a banner carousel and a horizontal row of daily
 * recommendations, using its own layout. initData first runs the parent setup, then configures the
 * banner and its click handling, calls requestData for banners, builds the recommendation list and
 * requests the day's recommendations. Results come back through showBanners and
 * showRecommendWallpapers, which replace the banner data and the list data. onStart and onStop
 * start and stop the banner, and onDestroy releases it.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.wallpaper.gdt.model.GDTChannelEnum;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.app.MyApplication;
import com.misaza.wallpaper.bean.BannerModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.misaza.wallpaper.home.mvp.view.adapter.DayRecommendAdapter;
import com.misaza.wallpaper.home.mvp.view.adapter.HomeBannerAdapter;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：首页 Fragment </p>
 * <p>整个类长度有限，主要是复用 HomeFragment</p>
 */
public class HomeMotiveFragment extends HomeFragment {
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;

    @BindView(R.id.tv_more_recommend)
    TextView mTvMoreRecommend;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    //  推荐相关数据
    private DayRecommendAdapter recommendAdapter;

    private void initRecommendList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvRecommend.setLayoutManager(layoutManager);
        // The adapter starts with null data; real items arrive later through
        // showRecommendWallpapers.
        final DayRecommendAdapter dayAdapter = new DayRecommendAdapter(R.layout.item_day_recommend, null);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every non-null item's id goes into the list, so the viewer can page through the
                // whole row and not just the tapped item.
                List<String> idList = new ArrayList<>();
                for (WpModel wpModel : recommendAdapter.getData()) {
                    if (wpModel != null) {
                        idList.add(wpModel.getId());
                    }
                }

                Long startId = null;
                // startId stays null when the position is outside the data; otherwise the tapped
                // item's string id is parsed with Long.valueOf, which needs a numeric id.
                if (position < recommendAdapter.getData().size()) {
                    startId = Long.valueOf(recommendAdapter.getData().get(position).getId());
                }
                LookUpActivity.startWithIdList(getContext(), idList, startId);
            }
        });
        mRvRecommend.setAdapter(dayAdapter);
        // Kept in the field so showRecommendWallpapers and the click listener both work on this
        // same adapter.
        recommendAdapter = dayAdapter;
        mRvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last item gets extra right spacing: with 5 items, position 4 gets 16dp
                // converted to pixels and positions 0 to 3 get none.
                int lastIndex = parent.getChildLayoutPosition(view);
                if (lastIndex == dayAdapter.getData().size() - 1) {
                    outRect.right = ConvertUtils.dp2px(16);
                }
            }
        });
    }

    private void onMoreRecommendClick(View v) {
        MoreRecommendActivity.start(getContext());
    }

    //region fragment 方法

    public static HomeMotiveFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HomeMotiveFragment fragment = new HomeMotiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showBanners(List<BannerModel> banners) {
        super.showBanners(banners);
        banner.setDatas(banners);
    }

    @Override
    public void showRecommendWallpapers(List<WpModel> wpModels) {
        // setNewData swaps in wpModels; the item click and the last-item spacing then read this
        // new list.
        recommendAdapter.setNewData(wpModels);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_motive;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so the Context used for the layout manager, toasts and
        // activity starts is that Activity, or null once detached.
        return getActivity();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // super.initData reads the type and requests the kinds for the tab pager before the
        // banner and recommend list are set up.
        super.initData(savedInstanceState);
        //region 轮播图
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        // Starts with an empty list; showBanners later supplies the real items.
        banner.setAdapter(new HomeBannerAdapter(new ArrayList()));
        banner.setBannerRound((int) getContext().getResources().getDimension(R.dimen.corner_radius));

        banner.setIndicator(new CircleIndicator(getContext()));

        //设置小圆点指示器的位置：右下
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // 设置其外边距，单位px，如果要适配可通过 BannerUtils 进行转化
        int sideMarginPx = BannerConfig.INDICATOR_MARGIN;
        // The indicator sits with the library's default margin on the right and 12dp, converted to
        // pixels, at the bottom.
        int bottomMarginPx = BannerUtils.dp2px(12);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, sideMarginPx, bottomMarginPx));

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click data is cast to BannerModel, so the banner must only hold BannerModel
                // items.
                BannerModel bannerModel = (BannerModel) data;
                if (bannerModel.getType() == 1) {
                    // Type 1 items open a wallpaper category by its id and name, passing 100
                    // through as the first value.
                    WpTypeTypeActivity.start(getContext(), 100, bannerModel.getTypeId(), bannerModel.getTypeName());
                    return;
                }
                MyApplication cur = (MyApplication) getActivity().getApplication();
                // The browser path is taken only for the OPPO channel with a non-null URL; every
                // other case falls through to the market link below.
                if (cur != null && bannerModel.getUrl() != null) {
                    if (cur.channel == GDTChannelEnum.OPPO) {
                        Intent intent = new Intent();
                        //指定intent的action为ACTION_VIEW
                        intent.setAction(Intent.ACTION_VIEW);
                        //通过Uri.parse()将网址转换成Uri对象
                        Uri content_url = Uri.parse(bannerModel.getUrl());
                        //设置intent的data
                        intent.setData(content_url);
                        //通过startActivity打开浏览器
                        startActivity(intent);
                        return;
                    }
                }
                try {
                    // Opens the store page for the item's package name; if starting it throws, the
                    // exception is caught and a toast is shown instead.
                    Uri uri = Uri.parse("market://details?id=" + bannerModel.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        // 去获取网络数据
        requestData();
        //endregion

        //region 推荐相关
        tvTitle.setText("高清壁纸");
        // Clicking the more link beside the heading opens the full recommendation screen.
        mTvMoreRecommend.setOnClickListener(v -> onMoreRecommendClick(v));
        initRecommendList();
        //endregion
        mPresenter.requestDayRecommend();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // banner is null when the views were not bound or were already unbound, so destroy() runs
        // only on a bound carousel.
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; onStop pauses it again.
        if (banner != null)
            banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null)
            banner.stop();
    }
    //endregion
}
