/*
 * Wires the dependency graph for WpTypeAllActivity and injects its presenter. Unlike the
 * module-based components, the view arrives directly through the builder interface and is bound as
 * a fixed instance. The WpTypeAllModel provider also feeds the presenter factory with no module
 * layer in between. build() needs an AppComponent and a view; initialize then creates the
 * AppComponent adapters, the cached model provider, the instance view provider and the cached
 * presenter provider, in that order. inject takes the single presenter and hands it to the
 * base-activity injector.
 */
package com.misaza.wallpaper.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.wallpaper.home.di.component.WpTypeAllComponent;
import com.misaza.wallpaper.home.mvp.contract.WpTypeAllContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeAllModel;
import com.misaza.wallpaper.home.mvp.model.WpTypeAllModelFactory;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeAllPresenter;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeAllPresenterFactory;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeAllActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWpTypeAllComponent implements WpTypeAllComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<WpTypeAllModel> wpTypeAllModelProvider;

  private Provider<WpTypeAllContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<WpTypeAllPresenter> wpTypeAllPresenterProvider;

  private DaggerWpTypeAllComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as WpTypeAllComponent.Builder, so outside code can call only
   * the interface methods appComponent, view and build.
   */
  public static WpTypeAllComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider factory receives fields assigned above it. Nothing is
   * constructed until the first get() on a DoubleCheck provider.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.wpTypeAllModelProvider =
        DoubleCheck.provider(
            WpTypeAllModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory returns the very view object given to the builder on every get(), so no
    // caching wrapper is needed; build() has already ensured it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Not cached; each get() calls appComponent.rxErrorHandler() again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The cached WpTypeAllModel provider is passed through a raw Provider cast, which turns off
    // generic type checking at this call.
    this.wpTypeAllPresenterProvider =
        DoubleCheck.provider(
            WpTypeAllPresenterFactory.create(
                (Provider) wpTypeAllModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(WpTypeAllActivity wpTypeAllActivity) {
    injectActivity(wpTypeAllActivity);
  }

  /**
   * Uses the activity members injector rather than the fragment one. The first call builds the
   * presenter together with the model and the AppComponent lookups, and every later call, even for
   * another activity instance, gets that same presenter.
   */
  private WpTypeAllActivity injectActivity(WpTypeAllActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, wpTypeAllPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements WpTypeAllComponent.Builder {
    private WpTypeAllContract.View view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public WpTypeAllComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public WpTypeAllComponent.Builder view(WpTypeAllContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public WpTypeAllComponent build() {
      // AppComponent is checked before the view here, so with both missing the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WpTypeAllContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeAllComponent(this);
    }

    /**
     * Public, but reachable only inside this class because Builder is private. A null throws
     * NullPointerException at once via checkNotNull, so build() only sees null when the setter was
     * never called.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setView(WpTypeAllContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from the AppComponent on each get() without caching. The three
   * adapters that follow do the same for Gson, Application and RxErrorHandler.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws NullPointerException at get() time if appComponent.repositoryManager() returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
