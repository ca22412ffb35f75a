/*
 * Wires the dependency graph behind WpTypeBannerFragment and injects its presenter. The Builder
 * needs a WpTypeBannerModule and an AppComponent. initialize turns AppComponent lookups into
 * providers and caches a WpTypeBannerModel. It passes that model with the module to
 * WpTypeBannerModelModule for the contract model, while WpTypeBannerViewModule supplies the view
 * from the same module instance. The contract model, the view and an uncached RxErrorHandler feed
 * the presenter factory. Every DoubleCheck provider builds its object on the first get() and
 * returns that object afterwards.
 */
package com.misaza.wallpaper.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.wallpaper.homepage.di.module.WpTypeBannerModelModule;
import com.misaza.wallpaper.homepage.di.module.WpTypeBannerModule;
import com.misaza.wallpaper.homepage.di.module.WpTypeBannerViewModule;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractModel;
import com.misaza.wallpaper.main.mvp.contract.WpTypeBannerContractView;
import com.misaza.wallpaper.home.mvp.model.WpTypeBannerModel;
import com.misaza.wallpaper.home.mvp.model.WpTypeBannerModelFactory;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeBannerPresenter;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeBannerPresenterFactory;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWpTypeBannerComponent implements WpTypeBannerComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached: every get() returns the one WpTypeBannerModel built from the repository manager, Gson
   * and Application.
   */
  private Provider<WpTypeBannerModel> wpTypeBannerModelProvider;

  private Provider<WpTypeBannerContractModel> wpTypeBannerRepositoryProvider;

  /**
   * Holds the one view object produced through WpTypeBannerViewModule; because it is cached, any
   * reader gets that same instance.
   */
  private Provider<WpTypeBannerContractView> wpTypeBannerViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<WpTypeBannerPresenter> wpTypeBannerPresenterProvider;

  private DaggerWpTypeBannerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependencies. The model must exist before the repository provider, and the
   * repository, view and error-handler providers must exist before the presenter provider, or a
   * factory would capture a null field.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.wpTypeBannerModelProvider =
        DoubleCheck.provider(
            WpTypeBannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Model and view both come from builder.wpTypeBannerModule, so one module instance decides
    // both the contract model and the view the presenter is given.
    this.wpTypeBannerRepositoryProvider =
        DoubleCheck.provider(
            WpTypeBannerModelModule.create(
                builder.wpTypeBannerModule, wpTypeBannerModelProvider));

    this.wpTypeBannerViewProvider =
        DoubleCheck.provider(WpTypeBannerViewModule.create(builder.wpTypeBannerModule));

    // No DoubleCheck here: each get() calls appComponent.rxErrorHandler() again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.wpTypeBannerPresenterProvider =
        DoubleCheck.provider(
            WpTypeBannerPresenterFactory.create(
                wpTypeBannerRepositoryProvider, wpTypeBannerViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Returns nothing. The instance returned by injectWpTypeBannerFragment is discarded because the
   * fragment is changed in place.
   */
  @Override
  public void inject(WpTypeBannerFragment wpTypeBannerFragment) {
    injectWpTypeBannerFragment(wpTypeBannerFragment);
  }

  /**
   * Hands the fragment and the one cached presenter to injectMPresenter. A second fragment injected by this
   * component gets the same presenter.
   */
  private WpTypeBannerFragment injectWpTypeBannerFragment(WpTypeBannerFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, wpTypeBannerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WpTypeBannerModule wpTypeBannerModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. The first missing one raises
     * IllegalStateException naming its class, for example WpTypeBannerModule when neither was set.
     */
    public WpTypeBannerComponent build() {
      if (wpTypeBannerModule == null) {
        throw new IllegalStateException(
            WpTypeBannerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeBannerComponent(this);
    }

    /**
     * checkNotNull makes a null module fail here with NullPointerException, before build() runs;
     * calling the setter twice keeps the last module.
     */
    public Builder wpTypeBannerModule(WpTypeBannerModule wpTypeBannerModule) {
      this.wpTypeBannerModule = Preconditions.checkNotNull(wpTypeBannerModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider with no caching of its own. In this
   * component, this adapter and the three similar ones below are read only through the model and
   * presenter factories.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() surfaces as NullPointerException only when a provider calls
      // get().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The same rule holds for appComponent.gson(): null throws at get(), not at build().
     */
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

  /**
   * Passed straight to the presenter factory without DoubleCheck, so whether the handler is shared
   * depends only on what AppComponent.rxErrorHandler() returns.
   */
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
