/*
 * Shows a tabbed home screen whose pages are built from a list of wallpaper types. initData reads
 * the "type" argument, restyles the title bar for type 2 and calls mPresenter.getType().
 * onTypesLoaded then copies the types and calls setupViewPager, which builds the titles, the page
 * adapter and one custom tab view per page. The tab listener and applyTabStyle keep the selected
 * tab at 20sp in the selected color and the others at 14sp. typeId follows the type of the page
 * the adapter reports as primary, and the banner and recommendation callbacks are left empty for
 * subclasses.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.misaza.baseproject.adapter.FragmentAdapter;
import com.misaza.baseproject.mvp.fragment.BaseFragment;
import com.misaza.baseproject.view.ExceptionViewPagerFixed;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.BannerModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpType;
import com.misaza.wallpaper.home.mvp.presenter.HomePresenter;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.misaza.wallpaper.home.di.DaggerHomeComponent;
import com.misaza.wallpaper.homepage.di.module.HomeFragmentModule;
import com.misaza.wallpaper.main.mvp.contract.HomeContractView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：首页 Fragment </p>
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContractView {
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;

    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.tab)
    TabLayout mTab;

    @BindView(R.id.viewpager)
    ExceptionViewPagerFixed mViewpager;
    FragmentAdapter adapter;
    /**
     * Page titles, one per entry of types in the same order; every setupViewPager call rebuilds
     * them.
     */
    String[] titles;

    // 默认选中的tab下标
    int currentIndex = 0;

    // 壁纸类型
    List<WpType> types = new ArrayList<>();

    /**
     * Screen variant read from the arguments in initData; 2 changes the title bar color, hides
     * tvMore and makes every page a WpTypeSetPicFragment.
     */
    int type = 0;

    //region Tab 状态切换监听器
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabStyle(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // 改变tab的样式
            updateTabStyle(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void setUnselectedTabStyle(TextView tvTab) {
        tvTab.setTextColor(gColor(R.color.tab_normal));
        tvTab.setTextSize(14);
    }


    private void updateTabStyle(TabLayout.Tab tab, boolean curIsSelected) {
        // Tabs get a custom view only in setupViewPager, so a callback for a tab without one is
        // ignored rather than throwing.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
        applyTabStyle(curIsSelected, tvTab);
    }

    //region fragment 方法

    public static HomeFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Stored under the same "type" key that initData reads back.
        args.putInt("type", type);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void setSelectedTabStyle(TextView tvTab) {
        tvTab.setSelected(true);
        tvTab.setTextColor(gColor(R.color.tab_selected));
        tvTab.setTextSize(20);
    }

    private void applyTabStyle(boolean curIsSelected, TextView tvTab) {
        if (curIsSelected) {
            setSelectedTabStyle(tvTab);
        } else {
            setUnselectedTabStyle(tvTab);
        }
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void onTypesLoaded(List<WpType> types) {
        // Clearing first replaces instead of appending, so a later load of two types leaves
        // exactly two types and two pages.
        this.types.clear();
        this.types.addAll(types);
        setupViewPager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This requires the fragment to be created through newInstance. Otherwise
        // getArguments() is null.
        type = getArguments().getInt("type");

        if (type == 2) {
            clTitle.setBackgroundColor(gColor(R.color.couple_title_bar));
            tvMore.setVisibility(View.GONE);
        }
        // Called only after type is stored, so getType() already returns the argument value by
        // then.
        mPresenter.getType();

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WpTypeAllActivity.start(getActivity(), type);
            }
        });
    }


    public void requestData() {
        mPresenter.requestBanners();
    }

    @OnClick({R.id.tv_more})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_more) {
            WpTypeAllActivity.start(getActivity(), type);
        }
    }

    protected Fragment createFragment(int position) {
        if (type == 2) {
            // For type 2 every page is a WpTypeSetPicFragment, and position is not used.
            return WpTypeSetPicFragment.newInstance(0, type, 0L);
        }
        // types.get(position) throws if position is past the list; for types [A, B], position 1
        // builds a WpTypeFragment for B's id.
        return WpTypeFragment.newInstanceForWpType(type, types.get(position).getId());
    }

    public void setupViewPager() {
        // Example: types named "Nature" and "Cars" give titles {"Nature", "Cars"}.
        titles = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            titles[i] = types.get(i).getName();
        }
        // 设置Tab
        mTab.addOnTabSelectedListener(tabListener);
        adapter = new FragmentAdapter(getChildFragmentManager(), titles, new FragmentAdapter.IFragmentCallback() {
            @Override
            public Fragment getFragment(int position) {
                return createFragment(position);
            }
        });

        adapter.setiFragmentPrimaryCallback(new FragmentAdapter.IFragmentPrimaryCallback() {
            @Override
            public void primaryItem(int position) {
                // Records the id of the page the adapter reports as primary, so typeId follows the
                // page being viewed.
                typeId = types.get(position).getId();
            }
        });

        // 设置ViewPager。Tab通过ViewPager的标题进行绑定
        mViewpager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the custom views
        // can only be set afterwards, in the loop below.
        mTab.setupWithViewPager(mViewpager);
        // 设置CustomTab
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            // Replaces each tab's default view with layout_home_tab, whose tv_tab then carries
            // both the title and the selected or unselected style.
            tab.setCustomView(R.layout.layout_home_tab);
            TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
            // With currentIndex 0, the first tab starts at 20sp in the selected color and every
            // other tab at 14sp.
            boolean curIsSelected = i == currentIndex;
            applyTabStyle(curIsSelected, tvTab);
            tvTab.setText(adapter.getPageTitle(i));
        }
        mViewpager.setCurrentItem(currentIndex);
        // With no types from the server there is no tab to select.
        if (mTab.getTabAt(currentIndex) != null) {
            mTab.getTabAt(currentIndex).select();
        }
    }

    //endregion
    /**
     * 记录首页当前Tab正在浏览的标签
     */
    private long typeId;


    //================= MVP 部分 ================================

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects its fields,
        // including the mPresenter that initData calls.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void viewClick(View view) {
    }

    @Override
    public void launchActivity(Intent intent) {
        HomeContractView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        HomeContractView.super.killMyself();
    }

    @Override
    public void showBanners(List<BannerModel> banners) {

    }

    @Override
    public void showRecommendWallpapers(List<WpModel> wpModels) {

    }
}
