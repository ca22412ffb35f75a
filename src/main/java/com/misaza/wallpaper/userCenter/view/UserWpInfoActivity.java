/*
 * Hosts UserInfoFragment in a plain activity. start packs the type and user id into the intent,
 * and onCreate reads them back, sets the title for the downloads or author page, and adds the
 * fragment once.
 */
package com.misaza.wallpaper.userCenter.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misaza.wallpaper.R;

/**
 * type 0 我的下载，type 1 作者主页
 */
public class UserWpInfoActivity extends AppCompatActivity {

    /**
     * Same as start, for callers holding an activity.
     */
    public static void launch(Activity activity, int type, long userId) {
        start(activity, type, userId);
    }

    public static void start(Context context, int type, long userId) {
        Intent intent = new Intent(context, UserWpInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag);
        // A missing extra falls back to 0, the downloads view.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 0 ? R.string.my_download : R.string.author_page);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_frag, UserInfoFragment.newInstance(type, getIntent().getLongExtra("userId", 0)))
                    .commit();
        }
    }
}
