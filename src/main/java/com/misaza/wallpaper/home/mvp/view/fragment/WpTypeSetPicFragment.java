/*
 * Shows a refreshable list of picture rows for one category, optionally narrowed to a sub-category
 * and a user. newInstance packs the four ids into the arguments bundle. setupFragmentComponent
 * injects the presenter, and initData then reads the ids back, adds row spacing and asks the
 * presenter to reload. The getters hand those ids to whoever holds the contract view. Taps on the
 * left or right picture of a row open LookUpActivity with the page for that row and the picture
 * id.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.mvp.fragment.BaseRefreshFragment;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpSetPicModel;
import com.misaza.wallpaper.home.di.component.DaggerWpTypeSetPicComponent;
import com.misaza.wallpaper.home.di.module.WpTypeSetPicModule;
import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeSetPicturePresenter;
import com.misaza.wallpaper.home.mvp.view.adapter.WpTypeSetPicAdapter;
import com.misaza.wallpaper.home.mvp.view.widget.SpaceItemTypeSetPicDecoration;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.jess.arms.di.component.AppComponent;

public class WpTypeSetPicFragment extends BaseRefreshFragment<WpTypeSetPicturePresenter> implements WpTypeSetPicContract.View {

    //总聚合分类ID
    long                                        subWpType;
    //分类ID：必须
    int                                         wpType;
    //用户ID：非必须
    long                                        userId;
    //用户类型：非必须
    int                                         userType;


    /**
     * Passes 0 as subWpType, so no sub-category is set.
     */
    public static WpTypeSetPicFragment newInstance(int userType, int wpType, long userId) {
        return newInstance(userType, wpType, 0, userId);
    }

    /**
     * The keys and types written here must match what initData reads, because Bundle.getInt on an
     * entry stored as a long returns the default 0.
     */
    public static WpTypeSetPicFragment newInstance(int userType, int wpType, long subWpType, long userId) {
        WpTypeSetPicFragment fragment = new WpTypeSetPicFragment();
        Bundle args = new Bundle();
        args.putInt("wpType", wpType);
        args.putLong("subWpType", subWpType);
        args.putInt("userType", userType);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    public void click(WpSetPicModel item) {

    }

    // last argument: 0 = left picture
    @Override
    public void clickLeft(WpSetPicModel item, int pos) {
        try {
            // For example, a tap on row 0 asks getPageWith for 1. If the id is not numeric,
            // Long.parseLong throws NumberFormatException, and the catch only prints it, so the
            // tap does nothing.
            LookUpActivity.startWithLeft(getContext(),userType, wpType, subWpType,userId, mPresenter.getQuery().getPageWith( pos + 1), Long.parseLong(item.getId()),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // last argument: 1 = right picture
    @Override
    public void clickRight(WpSetPicModel item, int pos) {
        try {
            // This is the same path as clickLeft, and only the trailing side flag differs.
            LookUpActivity.startWithLeft(getContext(),userType, wpType, subWpType,userId, mPresenter.getQuery().getPageWith( pos + 1), Long.parseLong(item.getId()),1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void refreshFrame() {
        // When the adapter already holds rows, the refresh layout's own refresh is triggered and
        // the method returns without calling the presenter directly. For example, with 12 rows
        // autoRefresh runs and nothing below it does.
        if (getRecyclerAdapter() != null && getRecyclerAdapter().getData() != null && getRecyclerAdapter().getData().size() > 0) {
            getRefreshFrame().autoRefresh();

            return;
        }

        // With no adapter, no data or an empty list, fresh data is requested and the adapter's
        // empty view is switched to its loading state.
        mPresenter.requestRefreshData();
        AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), AdapterEmpty.STATUS_LOADING);

    }

    @Override
    public long getKindId() {
        System.out.println("dddddddddddddddddddddddddyyylegetKindId:"+subWpType);
        // subWpType is the value initData read. It is 0 when the three-argument newInstance was
        // used or when no arguments were set.
        return subWpType;
    }

    @Override
    public int getWpType() {
        return wpType;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new WpTypeSetPicAdapter(this, R.layout.item_wp_type_set_pic);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This sets mPresenter. initData calls mPresenter.reloadData(), so it depends on this
        // injection having run first.
        DaggerWpTypeSetPicComponent
                .builder()
                .appComponent(appComponent)
                .wpTypeSetPicModule(new WpTypeSetPicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, all four ids keep their field default of 0.
        if (getArguments() != null) {
            wpType = getArguments().getInt("wpType");
            subWpType = getArguments().getLong("subWpType");
            userType = getArguments().getInt("userType");
            userId = getArguments().getLong("userId");
        }
        // Spacing is added only when the list view exists. A null view skips decoration but still
        // reloads.
        if (getRefreshView() != null) {
            getRefreshView().addItemDecoration(new SpaceItemTypeSetPicDecoration(getContext()));
        }
        // The ids are read before this call, so any getter used during the reload returns them
        // rather than 0.
        refresh();
        System.out.println("dddddddddddddddddddddddddyyyinitData:"+subWpType);
    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public boolean isAutoLoadata() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible calls visib. Android can deliver this hint before the presenter
        // has been injected, which is why visib checks for null first.
        if (isVisibleToUser) {
            visib();
        }
    }

    public void visib() {
        System.out.println("dddddddddddddddddddddddyyyylllvisib");
        // When setUserVisibleHint fires before setupFragmentComponent has run, mPresenter is still
        // null and this returns early.
        if (mPresenter == null) {
            return;
        }
        System.out.println("dddddddddddddddddddddddyyyylllvisib1");

    }
    private void refresh() {
        mPresenter.reloadData();
    }
}
