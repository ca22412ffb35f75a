/*
 * Wires the home fragment's dependency graph and hands HomeFragment its presenter. The Builder
 * must receive a HomeFragmentModule and an AppComponent before build(). The constructor then runs
 * initialize, which chains providers from AppComponent lookups through model, contract model and
 * view up to the presenter. The model, contract model, view and presenter providers sit behind
 * DoubleCheck, so each object is created on the first get() and then reused for the life of this
 * component, while the four AppComponent adapters ask the AppComponent again on every get().
 * inject only pulls the cached presenter and passes it to the base-fragment injector.
 */
package com.misaza.wallpaper.home.di;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.wallpaper.homepage.di.module.HomeFragmentModule;
import com.misaza.wallpaper.homepage.di.module.HomeModelModule;
import com.misaza.wallpaper.homepage.di.module.HomeViewModule;
import com.misaza.wallpaper.main.mvp.contract.HomeContractModel;
import com.misaza.wallpaper.main.mvp.contract.HomeContractView;
import com.misaza.wallpaper.home.mvp.model.HomeModel;
import com.misaza.wallpaper.home.mvp.model.HomeModel_Factory;
import com.misaza.wallpaper.home.mvp.presenter.HomePresenter;
import com.misaza.wallpaper.home.mvp.presenter.HomePresenterFactory;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContractModel> homeRepositoryProvider;

  private Provider<HomeContractView> homeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each factory receives provider fields that
   * must already be set. Swapping two assignments would pass null, for example building
   * homePresenterProvider before homeRepositoryProvider. Nothing is created here; objects appear
   * on the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.homeModelProvider =
        DoubleCheck.provider(
            HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The contract model the presenter sees comes from HomeModelModule.create, which receives
    // builder.homeModule and the cached HomeModel provider. Every get() on that model provider
    // returns the same HomeModel.
    this.homeRepositoryProvider =
        DoubleCheck.provider(HomeModelModule.create(builder.homeModule, homeModelProvider));

    this.homeViewProvider = DoubleCheck.provider(HomeViewModule.create(builder.homeModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenterFactory.create(
                homeRepositoryProvider, homeViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * The first call triggers the whole chain: presenter, then contract model and view, then
   * HomeModel and the AppComponent lookups. Later calls, even for another HomeFragment, receive
   * the same presenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeFragmentModule homeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the exception names
     * HomeFragmentModule. A setter called with null has already thrown NullPointerException
     * through checkNotNull, so these checks catch a setter that was never called.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeFragmentModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching, so the value is fetched
   * on each get(). Reuse comes only from the DoubleCheck around the model factory that consumes
   * it. The other three adapters below follow the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException at get() time, not when the
      // component is built.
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
