/*
 * Shows either the local downloads or an author's page, chosen by the type argument, and hides the
 * author header for type 0. initData reads the arguments set by newInstance. The presenter then
 * asks back for getUserId, fills the header through initUserInfo, and hands the wallpaper kinds to
 * initTab. initTab builds one child page per kind in a pager linked to the tab strip.
 */
package com.misaza.wallpaper.userCenter.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.baseproject.adapter.FragmentAdapter;
import com.misaza.baseproject.mvp.fragment.BaseFragment;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.UserInfo;
import com.misaza.wallpaper.bean.WpType;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;
import com.misaza.wallpaper.userCenter.contract.UserInfoContract;
import com.misaza.wallpaper.userCenter.di.component.DaggerUserInfoComponent;
import com.misaza.wallpaper.userCenter.di.module.UserInfoModule;
import com.misaza.wallpaper.userCenter.presenter.UserInfoPresenter;

import java.util.List;

/**
 * 我的下载（本地保存的壁纸）或作者的信息和壁纸，按静态、动态、情侣分页
 */
public class UserInfoFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract.View {
    /**
     * Read from the arguments in initData: 0 selects the downloads view and any other value the
     * author view.
     */
    int type;
    long userId;

    /**
     * Keeps type and userId in the arguments bundle so they survive the fragment being recreated.
     */
    public static UserInfoFragment newInstance(int type, long userId) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserInfoComponent.builder()
                .userInfoModule(new UserInfoModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        userId = getArguments().getLong("userId");
        mRootView.findViewById(R.id.ll_user).setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // Both arguments must be read before this call, because the presenter calls getUserId
        // while loading.
        mPresenter.loadUserInfo();
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void initUserInfo(UserInfo userInfo) {
        ImageLoaderUtil.load(getContext(), mRootView.findViewById(R.id.iv_avatar), userInfo.getAvatarUrl());
        ((TextView) mRootView.findViewById(R.id.tv_name)).setText(userInfo.getNickName());
        ((TextView) mRootView.findViewById(R.id.tv_intro)).setText(userInfo.getIntro());
    }

    /**
     * 我的下载读本地数据（userType 1），作者页读作者的壁纸（userType 2）
     */
    @Override
    public void initTab(List<WpType> tabBeans) {
        // Example: type 0 gives userType 1 and type 1 gives userType 2; every page receives this
        // value together with its kind and the user id.
        int userType = type == 0 ? 1 : 2;
        String[] titles = new String[tabBeans.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabBeans.get(i).getName();
        }
        ViewPager pager = mRootView.findViewById(R.id.viewpager);
        // The child fragment manager is used because the pages are nested inside this fragment;
        // the lambda builds the page for a given position.
        pager.setAdapter(new FragmentAdapter(getChildFragmentManager(), titles, position -> {
            // The kind id is the array index the presenter assigned, so the kind with id 2 gets
            // the set-picture page and every other kind gets the plain list page.
            int wpType = (int) tabBeans.get(position).getId();
            return wpType == 2 ? WpTypeSetPicFragment.newInstance(userType, wpType, userId)
                    : WpTypeFragment.newInstanceWithUserType(userType, wpType, userId);
        }));
        ((TabLayout) mRootView.findViewById(R.id.tab)).setupWithViewPager(pager);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void viewClick(View v) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }
}
