/*
 * Shows recommended wallpapers in a three-column grid. initData sets the title, the back button
 * and the list, then asks the presenter to load, and showWallpapers fills the adapter when the
 * results arrive. Tapping a tile opens LookUpActivity with the ids of all loaded wallpapers plus
 * the id of the tapped one.
 */
package com.misaza.wallpaper.morerecommend.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.misaza.baseproject.mvp.activity.BaseActivity;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.mvp.view.adapter.DayRecommendAdapter;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.morerecommend.di.component.DaggerMoreRecommendComponent;
import com.misaza.wallpaper.morerecommend.di.module.MoreRecommendModule;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractView;
import com.misaza.wallpaper.morerecommend.mvp.presenter.MoreRecommendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多推荐的高清壁纸
 */
public class MoreRecommendActivity extends BaseActivity<MoreRecommendPresenter> implements MoreRecommendContractView {
    /**
     * Created in initData and read by both the click listener and showWallpapers, so
     * showWallpapers depends on initData having run first.
     */
    private DayRecommendAdapter adapter;

    /**
     * Unlike MainActivity.launch, this leaves the calling activity open, so Back returns to it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MoreRecommendActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoreRecommendComponent.builder()
                .appComponent(appComponent)
                .moreRecommendModule(new MoreRecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_more_recommend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.more_recommend);
        // Registers this activity as the click listener; the back button is then recognised in
        // viewClick by its iv_back id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data and uses the item_wp_type tile layout; tiles appear only
        // after showWallpapers supplies a list.
        adapter = new DayRecommendAdapter(R.layout.item_wp_type, null);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The id list is rebuilt from the adapter on every tap, so it always holds the ids
            // shown right now, in display order.
            List<String> idList = new ArrayList<>();
            for (WpModel wpModel : adapter.getData()) {
                idList.add(wpModel.getId());
            }
            // The tapped id is sent as a long, so ids must be decimal strings; for example, "1024"
            // becomes 1024L.
            LookUpActivity.startWithIdList(this, idList, Long.parseLong(adapter.getData().get(position).getId()));
        });
        list.setAdapter(adapter);
        // The load starts only after the adapter is attached, so the results always have a list to
        // land in.
        mPresenter.loadWallpapers();
    }

    @Override
    public void showWallpapers(List<WpModel> mList) {
        // setNewData replaces the whole list rather than appending to it; this page loads
        // everything in one request.
        adapter.setNewData(mList);
    }

    @Override
    public void viewClick(View view) {
        // Only the back button is handled here; clicks on other views do nothing.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar through ArmsUtils instead of a Toast.
        ArmsUtils.snackbarText(message);
    }
}
