/*
 * Builds the dependency graph for WpTypeFragment and injects its presenter. The Builder takes a
 * WpTypeModule and an AppComponent and refuses to build without either. initialize adapts
 * AppComponent lookups into providers and caches a WpTypeModel. It then obtains the contract model
 * and the view through the two WpTypeModule factories, both wrapped in DoubleCheck. The presenter
 * provider combines contract model, view and RxErrorHandler, and inject hands its single cached
 * presenter to the fragment through the base-fragment injector.
 */
package com.misaza.wallpaper.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.wallpaper.home.di.component.WpTypeComponent;
import com.misaza.wallpaper.home.di.module.WpTypeModule;
import com.misaza.wallpaper.home.di.module.WpTypeModule_ProvideOrderModelFactory;
import com.misaza.wallpaper.home.di.module.WpTypeModule_ProvideOrderViewFactory;
import com.misaza.wallpaper.home.mvp.contract.WpTypeContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeModel;
import com.misaza.wallpaper.home.mvp.model.WpTypeModelFactory;
import com.misaza.wallpaper.home.mvp.presenter.WpTypePresenter;
import com.misaza.wallpaper.home.mvp.presenter.WpTypePresenterFactory;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWpTypeComponent implements WpTypeComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached WpTypeModel handed to the contract-model factory; every get() returns the same
   * instance.
   */
  private Provider<WpTypeModel> wpTypeModelProvider;

  private Provider<WpTypeContract.Model> wpTypeRepositoryProvider;

  private Provider<WpTypeContract.View> wpTypeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<WpTypePresenter> wpTypePresenterProvider;

  private DaggerWpTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields set above it, so the order must stay: adapters, model,
   * contract model, view, error handler, presenter. Reordering would give a factory a null field,
   * and no object is made until the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.wpTypeModelProvider =
        DoubleCheck.provider(
            WpTypeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.wpTypeModule and the cached model go to WpTypeModule_ProvideOrderModelFactory. The
    // view factory below takes the same module, so one WpTypeModule instance drives both.
    this.wpTypeRepositoryProvider =
        DoubleCheck.provider(
            WpTypeModule_ProvideOrderModelFactory.create(
                builder.wpTypeModule, wpTypeModelProvider));

    this.wpTypeViewProvider = DoubleCheck.provider(WpTypeModule_ProvideOrderViewFactory.create(builder.wpTypeModule));

    // Left uncached, so each get() asks appComponent.rxErrorHandler() again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter is built once, on the first get(); reuse of its contract model and view comes
    // from their own DoubleCheck wrappers.
    this.wpTypePresenterProvider =
        DoubleCheck.provider(
            WpTypePresenterFactory.create(
                wpTypeRepositoryProvider, wpTypeViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(WpTypeFragment wpTypeFragment) {
    injectWpTypeFragment(wpTypeFragment);
  }

  /**
   * The first call triggers the chain from the presenter down to the AppComponent lookups. Any
   * later call, for this or another WpTypeFragment, injects the same presenter.
   */
  private WpTypeFragment injectWpTypeFragment(WpTypeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, wpTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WpTypeModule wpTypeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the message names
     * WpTypeModule. Nulls passed to the setters never get this far because checkNotNull throws
     * first.
     */
    public WpTypeComponent build() {
      if (wpTypeModule == null) {
        throw new IllegalStateException(WpTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; a second call replaces the stored module.
     */
    public Builder wpTypeModule(WpTypeModule wpTypeModule) {
      this.wpTypeModule = Preconditions.checkNotNull(wpTypeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached adapter over AppComponent.repositoryManager(). The Gson, Application and
   * RxErrorHandler adapters below repeat the pattern, each calling the AppComponent on every
   * get().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws NullPointerException with this message if appComponent.repositoryManager() returns null, at get()
      // time.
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
      // Likewise for appComponent.application(): a null application fails at get().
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
