/*
 * Shows a full-screen splash with transparent system bars, prepares the local database, then opens
 * a dialog asking the user to accept the user agreement and privacy policy. The Policy helper
 * calls back into this activity: rule handles accept or decline, while the two link callbacks open
 * RuleActivity with the matching page URL and a flag telling it which document it shows.
 */
package com.misaza.wallpaper.splash;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.misaza.baseproject.Config;
import com.misaza.policylib.Policy;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.app.PersistDbUtils;
import com.misaza.wallpaper.main.mvp.view.MainActivity;

public class SplashActivity extends AppCompatActivity implements Policy.RuleListener, Policy.PolicyClick {

    private static final String[] STORAGE_AND_PHONE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * Body text of the consent dialog, passed to showRuleDialog in onCreate.
     */
    private String text = "欢迎使用小英雄高清动态壁纸APP！我们将通过《用户协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n\n" +
            "• 为了向您提供壁纸存储等功能服务，我们需要使用您的一些存储权限、获取设备信息等权限及信息。\n" +
            "• 为了向您提供推荐壁纸功能，我们需要使用您的定位等权限及信息。\n" +
            "• 您可以随时在\"设置\"中关闭这些权限，但可能会影响你的正常app体验。\n" +
            "• 我们会采用业界领先的安全技术保护好您的个人信息。\n\n" +
            "您可以通过阅读完整版用户隐私政策，了解个人信息类型与用途的对应关系等更加详尽的个人信息处理规则。\n" +
            "如您同意，请点击“同意”开始接受我们的服务。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView; the framework rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();

        // Clearing the translucent flags and laying out behind the status and navigation bars lets
        // the splash layout show through the transparent bar colours set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without this flag the colours set through setStatusBarColor and setNavigationBarColor
        // are not applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //这个属性设置了statusbar的颜色，修改colorPrimaryDark属性的颜色也是改变了这个值（5.0以上）
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // The database is initialised before the dialog appears, whether or not the user later
        // agrees.
        PersistDbUtils.initDb(getApplicationContext());
        setContentView(R.layout.activity_splash);

        // Passing this as the listener sends the dialog's results to the callbacks below.
        Policy
                .getInstance()
                .showRuleDialog(this, "用户协议和隐私政策概要", text,
                        R.color.link, this);
    }

    @Override
    public void policyCancelClick(int reqeustCode) {
    }

    @Override
    public void rule(boolean agree) {
        // Declining finishes the splash; agreeing opens MainActivity, whose launch also finishes
        // this activity.
        if (agree) {
            MainActivity.launch(this);
        } else {
            finish();
        }
    }

    @Override
    public void userAgreementClick() {
        String url = Config.WEB_URL + "useragreetment.html";
        Intent intent = new Intent(this, RuleActivity.class);
        // false marks the user agreement page; privacyPolicyClick sends true for the privacy page.
        intent.putExtra("privateRule", false);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void privacyPolicyClick() {
        String url = Config.WEB_URL + "privacy.html";
        Intent intent = new Intent(this, RuleActivity.class);
        intent.putExtra("privateRule", true);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
