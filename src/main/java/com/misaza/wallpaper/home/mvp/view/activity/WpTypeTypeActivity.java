/*
 * Hosts the wallpaper list of one kind, or of a banner topic, inside a single fragment. start
 * packs the type, kind id and title into the intent. setupActivityComponent builds
 * DaggerWpTypeTypeComponent with a module created from this activity, and that component injects
 * the presenter. initData then sets the title and picks the fragment.
 */
package com.misaza.wallpaper.home.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.misaza.baseproject.mvp.activity.BaseFragmentActivity;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.home.di.component.DaggerWpTypeTypeComponent;
import com.misaza.wallpaper.home.di.module.WpTypeTypeModule;
import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeTypePresenter;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;

/**
 * 一个分类的壁纸；type 100 为轮播图的专题
 */
public class WpTypeTypeActivity extends BaseFragmentActivity<WpTypeTypePresenter> implements WpTypeTypeContract.View {

    /**
     * typeName becomes the screen title, and typeId is handed to the fragment together with type.
     */
    public static void start(Context context, int type, long typeId, String typeName) {
        Intent intent = new Intent(context, WpTypeTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWpTypeTypeComponent.builder()
                .appComponent(appComponent)
                .wpTypeTypeModule(new WpTypeTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        // Both extras default to 0 when absent, so a bare intent asks for type 0 with kind id 0.
        long typeId = getIntent().getLongExtra("typeId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("typeName"));
        findViewById(R.id.iv_back).setOnClickListener(this);
        // Only a fresh start creates a fragment, so recreating the activity keeps the fragment
        // Android restores instead of replacing it with a new one.
        if (savedInstanceState == null) {
            // Type 100 selects the banner fragment and any other type gets the plain list
            // fragment. Both receive the same type and id, under the tag "wpType".
            replaceFragment(type == 100 ? WpTypeBannerFragment.newInstanceForWpType(type, typeId)
                    : WpTypeFragment.newInstanceForWpType(type, typeId), "wpType");
        }
    }

    @Override
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
