/*
 * Supplies the framework's ConfigModule hooks: applyOptions fills the global builder with the base
 * URL, image loader and error listener, and the inject methods append lifecycle callbacks to lists
 * the framework passes in.
 */
package com.misaza.wallpaper.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.misaza.basefram.imageloader.GlideImageLoader;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.ResponseErrorListenerImpl;

import java.util.List;

/**
 * App 的全局配置信息，在 AndroidManifest 中声明
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Each setter returns the builder, so the three options chain onto the one builder passed
        // in.
        builder.baseurl(Config.BASE_URL)
                .imageLoaderStrategy(new GlideImageLoader())
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Adds nothing, so this module contributes no activity lifecycle callbacks.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }
}
