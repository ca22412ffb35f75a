/*
 * Shows either the user agreement or the privacy policy. The privateRule extra picks the title and
 * defaults to the user agreement when absent. The url extra is loaded into the WebView, and the
 * back button closes the page.
 */
package com.misaza.wallpaper.splash;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misaza.wallpaper.R;

/**
 * 用户协议 / 隐私政策页面
 */
public class RuleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        // privateRule: true 隐私政策, false 用户协议
        boolean privateRule = getIntent().getBooleanExtra("privateRule", false);
        ((TextView) findViewById(R.id.tv_title)).setText(privateRule ? R.string.private_policy : R.string.user_agreement);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
