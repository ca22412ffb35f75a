package com.misaza.wallpaper.splash.component;

import android.app.Application;

import com.misaza.wallpaper.splash.contract.view.SplashView;
import com.misaza.wallpaper.splash.module.RxPermissionsFactory;
import com.misaza.wallpaper.splash.mvp.model.SplashModel;
import com.misaza.wallpaper.splash.mvp.model.SplashModel_Factory;
import com.misaza.wallpaper.splash.mvp.presenter.SplashPresenter;
import com.misaza.wallpaper.splash.mvp.presenter.SplashPresenter_Factory;
import com.misaza.wallpaper.splash.mvp.view.SplashActivity;
import com.jess.arms.c.k;
import com.tbruyelle.rxpermissions2.RxPermissions;

import d.c.d_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the splash screen's object graph. The constructor is private, so instances come only from
 * builder().build().
 */
public final class DaggerSplashComponent implements SplashComponent {

    private ApplicationProvider applicationProvider;
    private AppConfigProvider appConfigProvider;
    private GsonProvider gsonProvider;
    private CacheProvider cacheProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider errorHandlerProvider;
    private e.a.a_2<SplashView> splashViewProvider;
    private e.a.a_2<RxPermissions> rxPermissionsProvider;

    private e.a.a_2<SplashModel> splashModelProvider;
    private e.a.a_2<SplashPresenter> splashPresenterProvider;

    public static SplashComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory takes providers that must already be assigned, or it would hold
     * null. The model needs the config, Gson and application providers. RxPermissions needs the
     * view provider. The presenter, built last, takes all the others.
     */
    private void initialize(final Builder builder) {

        this.appConfigProvider = new AppConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.splashModelProvider = d.c.a_2.b(SplashModel_Factory.create(
                appConfigProvider, gsonProvider, applicationProvider));
        this.splashViewProvider = d.c.c_2.a(builder.splashModule);
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.rxPermissionsProvider = d.c.a_2.b(RxPermissionsFactory.create(splashViewProvider));
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // The presenter needs seven providers, including the model provider and the RxPermissions
        // provider built above.
        this.splashPresenterProvider = d.c.a_2.b(SplashPresenter_Factory.create(
                splashModelProvider,
                splashViewProvider, errorHandlerProvider,
                rxPermissionsProvider,
                applicationProvider,
                cacheProvider,
                imageLoaderProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    /**
     * Takes the presenter from splashPresenterProvider at injection time and hands it to the
     * activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        com.jess.arms.base.c_2.a(instance, splashPresenterProvider.get());
        return instance;
    }

    private DaggerSplashComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Both appComponent and splashModule must be set before build(). The setters return this so
     * calls can be chained.
     */
    private static final class Builder implements SplashComponent.Builder {
        private com.jess.arms.a.a.a_2 appComponent;
        private SplashView splashModule;

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder splashModule(SplashView splashModule) {
            this.splashModule = d_2.b(splashModule);
            return this;
        }

        @Override
        public SplashComponent build() {
            // A missing value fails here with IllegalStateException naming its type, before any
            // provider is wired.
            if(appComponent == null){
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if(splashModule == null){
                throw new IllegalStateException(SplashView.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }
    }

    /**
     * Each of these providers keeps only the app component. Every get() calls the component's
     * accessor again rather than storing the result.
     */
    private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheProvider implements e.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements e.a.a_2<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            return d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements e.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppConfigProvider implements e.a.a_2<k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k get() {
            return d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }


}
