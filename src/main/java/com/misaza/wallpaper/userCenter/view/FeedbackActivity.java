/*
 * Feedback screen: the activity gets its presenter by injection and shows a title and a back
 * button. On submit it reads the trimmed content and contact fields. Empty content stops with a
 * toast instead of calling the presenter. Otherwise the presenter receives both texts, and when it
 * reports success through showSubmitSuccess the screen shows a toast and closes.
 */
package com.misaza.wallpaper.userCenter.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.userCenter.di.component.DaggerFeedbackComponent;
import com.misaza.wallpaper.userCenter.mvp.contract.FeedbackContractView;
import com.misaza.wallpaper.userCenter.presenter.FeedbackPresenter;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContractView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, with this activity as its view; the submit handler calls
        // that presenter.
        DaggerFeedbackComponent.builder()
                .setAppComponent(appComponent)
                .setFeedbackContractView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.feedback);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming makes content of only spaces count as empty, while the contact field may be
            // empty and is passed on as it is.
            String content = ((EditText) findViewById(R.id.et_content)).getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage(getString(R.string.feedback_empty));
                return;
            }
            mPresenter.submit(content, ((EditText) findViewById(R.id.et_contact)).getText().toString().trim());
        });
    }

    @Override
    public void showSubmitSuccess() {
        showMessage(getString(R.string.feedback_success));
        // The message is a toast, so it stays visible after the screen closes.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
