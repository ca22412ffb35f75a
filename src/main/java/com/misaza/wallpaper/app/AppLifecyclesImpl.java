/*
 * Sets up the application's libraries when it starts, as the AppLifecycles hook. In onCreate it
 * points RetrofitUrlManager at the base URL and configures the video player. It also sets up debug
 * logging, utilities, screen-size adaptation, Bugly crash reporting and Umeng analytics. Several
 * of these settings depend on Config.isOnline. attachBaseContext and onTerminate do nothing.
 */
package com.misaza.wallpaper.app;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.misaza.baseproject.Config;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.gdt.model.GDTChannelEnum;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import timber.log.Timber;

/**
 * ================================================
 * {@link AppLifecycles} 的实现类, 用于管理全局 {@link Application} 的生命周期回调
 * <p>
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // Registers Config.BASE_URL with RetrofitUrlManager's advanced mode, before any other
        // setup runs.
        RetrofitUrlManager.getInstance().startAdvancedModel(Config.BASE_URL);
        // Player logging, Timber, ButterKnife debug and Bugly debug mode are on only when
        // Config.isOnline is false.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(!Config.isOnline)
                .setPlayerFactory(IjkPlayerFactory.create())
                .setPlayOnMobileNetwork(true)
                .build());
        if (!Config.isOnline) {
            Timber.plant(new Timber.DebugTree());
            ButterKnife.setDebug(true);
        }


        Utils.init(application);
        // Installs a message listener that ignores every message.
        AppManager.getAppManager().setHandleListener(new AppManager.HandleListener() {
            @Override
            public void handleMessage(AppManager appManager, Message msg) {
            }
        });
        configUnits();

        CrashReport.initCrashReport(application.getApplicationContext(), "YOUR_BUGLY_APP_ID", !Config.isOnline);

        // The analytics channel is always the OPPO entry's channelName, whatever build this is.
        String channel = GDTChannelEnum.OPPO.channelName;

        // Umeng's own logging stays off even in debug builds.
        UMConfigure.setLogEnabled(false);
        //初始化SDK appKey：参考umeng官网；channel：自定义（如Umeng、411加固等都是渠道标识）
        // pushSecret(推送用的密码)
        String umengAppKey = application.getApplicationContext().getString(R.string.umegn_app_key);
        UMConfigure.init(application.getApplicationContext(), umengAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        //设置页面收集模式为自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Turns on AutoSize's custom fragment support, along with dp units and millimetre subunits.
     */
    private void configUnits() {
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .getUnitsManager()
                .setSupportDP(true)
                .setSupportSubunits(Subunits.MM);
    }
}
