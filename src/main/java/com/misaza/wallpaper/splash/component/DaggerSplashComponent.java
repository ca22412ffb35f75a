/*
 * Builds and holds the object graph for the splash screen. The Builder collects an AppComponent
 * and a SplashView, and `build` refuses to continue until both are set. The constructor then runs
 * `initialize`, which wires the providers together. `inject` finally hands the presenter to the
 * activity. The model, RxPermissions and presenter are each created at most once per component
 * instance, while values taken from the AppComponent are fetched again on every request through
 * small adapter providers.
 */
package com.misaza.wallpaper.splash.component;

import android.app.Application;

import com.misaza.wallpaper.splash.contract.view.SplashView;
import com.misaza.wallpaper.splash.module.RxPermissionsFactory;
import com.misaza.wallpaper.splash.mvp.model.SplashModel;
import com.misaza.wallpaper.splash.mvp.model.SplashModel_Factory;
import com.misaza.wallpaper.splash.mvp.presenter.SplashPresenter;
import com.misaza.wallpaper.splash.mvp.presenter.SplashPresenter_Factory;
import com.misaza.wallpaper.splash.mvp.view.SplashActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSplashComponent implements SplashComponent {

    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private RxErrorHandlerProvider errorHandlerProvider;
    /**
     * Always yields the exact SplashView passed to the builder, so the RxPermissions and the
     * presenter see the same view.
     */
    private Provider<SplashView> splashViewProvider;
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Wrapped in DoubleCheck, so every `get` on this component returns the single model built on
     * first use.
     */
    private Provider<SplashModel> splashModelProvider;
    private Provider<SplashPresenter> splashPresenterProvider;

    /**
     * The caller must supply both `appComponent` and `splashModule` before `build`, or `build`
     * throws IllegalStateException.
     */
    public static SplashComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory takes providers that must already be assigned, or it would hold
     * null. The model needs the repository manager, Gson and application providers. RxPermissions needs the
     * view provider. The presenter, built last, takes all the others.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory wraps the already-supplied view rather than creating one, so this
        // provider costs nothing until asked.
        this.splashViewProvider = InstanceFactory.create(builder.splashModule);
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(splashViewProvider));
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(
                splashModelProvider,
                splashViewProvider, errorHandlerProvider,
                rxPermissionsProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    /**
     * The first `get` builds the presenter and, through its factory, the model and RxPermissions.
     * Later inject calls on the same component reuse that presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
        return instance;
    }

    /**
     * Reachable only through `Builder.build`, which guarantees both inputs are non-null before
     * `initialize` runs.
     */
    private DaggerSplashComponent(Builder builder) {
        initialize(builder);
    }

    private static final class Builder implements SplashComponent.Builder {
        private AppComponent appComponent;
        private SplashView splashModule;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException. The check in `build` covers the
            // separate case of the setter never being called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder splashModule(SplashView splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        @Override
        public SplashComponent build() {
            // For example, `builder().appComponent(c).build()` without `splashModule` reaches the
            // second check and throws IllegalStateException naming SplashView.
            if(appComponent == null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if(splashModule == null){
                throw new IllegalStateException(SplashView.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }
    }

    /**
     * Each adapter below forwards to the AppComponent on every `get` with no caching of its own. A
     * null return from the AppComponent becomes a NullPointerException with the message shown.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern. Read first by `initialize` when the model factory is created,
     * though `get` itself runs only when the model is built.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }


}
