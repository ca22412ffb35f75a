/*
 * Assembles the objects for the single-category wallpaper screen. The builder collects a
 * WpTypeTypeModule and the app-wide AppComponent. initialize wires providers for the model, view,
 * RxPermissions and presenter, and inject hands the presenter to the activity. Every provider made
 * in initialize is wrapped in DoubleCheck, so each of those objects is created once and then
 * reused for the life of this component. The three nested providers instead reach back into
 * AppComponent on every get. Because the constructor is private, a component exists only after
 * Builder.build has succeeded.
 */
package com.misaza.wallpaper.home.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.wallpaper.home.di.module.WpTypeTypeModule;
import com.misaza.wallpaper.home.di.module.WpTypeTypeModule_ProvideMainModelFactory;
import com.misaza.wallpaper.home.di.module.WpTypeTypeModule_ProvideMainViewFactory;
import com.misaza.wallpaper.home.di.module.WpTypeTypeModule_ProvidePermisssionFactory;
import com.misaza.wallpaper.home.mvp.contract.WpTypeTypeContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeTypeModel;
import com.misaza.wallpaper.home.mvp.model.WpTypeTypeModel_Factory;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeTypePresenter;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeTypePresenter_Factory;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWpTypeTypeComponent implements WpTypeTypeComponent {
  /**
   * Holds the concrete model, which WpTypeTypeModule then exposes as the contract type through
   * provideMainModelProvider.
   */
  private Provider<WpTypeTypeModel> wpTypeTypeModelProvider;

  private Provider<WpTypeTypeContract.Model> provideMainModelProvider;

  private Provider<WpTypeTypeContract.View> provideMainViewProvider;

  private Provider<RxPermissions> providePermisssionProvider;

  private Provider<WpTypeTypePresenter> wpTypeTypePresenterProvider;

  private DaggerWpTypeTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each one is passed into the factory of the
   * next. Moving a line above the provider it uses would hand a still-null field to that factory.
   * For example, the presenter factory receives the model, view and permissions providers, and all
   * three are assigned earlier.
   */
  private void initialize(final Builder builder) {
    this.wpTypeTypeModelProvider =
        DoubleCheck.provider(WpTypeTypeModel_Factory.create(new RepositoryManagerProvider(builder.appComponent)));
    this.provideMainModelProvider =
        DoubleCheck.provider(WpTypeTypeModule_ProvideMainModelFactory.create(builder.wpTypeTypeModule, wpTypeTypeModelProvider));
    this.provideMainViewProvider =
        DoubleCheck.provider(WpTypeTypeModule_ProvideMainViewFactory.create(builder.wpTypeTypeModule));
    // RxPermissions is derived from the view provider, so it is tied to the same activity that the
    // module was built with.
    this.providePermisssionProvider =
        DoubleCheck.provider(WpTypeTypeModule_ProvidePermisssionFactory.create(provideMainViewProvider));
    this.wpTypeTypePresenterProvider =
        DoubleCheck.provider(WpTypeTypePresenter_Factory.create(provideMainModelProvider, provideMainViewProvider,
            new RxErrorHandlerProvider(builder.appComponent), providePermisssionProvider,
            new ApplicationProvider(builder.appComponent)));
  }

  @Override
  public void inject(WpTypeTypeActivity activity) {
    injectWpTypeTypeActivity(activity);
  }

  /**
   * The DoubleCheck provider builds the presenter only on its first get, so later injections
   * through this component receive that same presenter.
   */
  private WpTypeTypeActivity injectWpTypeTypeActivity(WpTypeTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, wpTypeTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WpTypeTypeModule wpTypeTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WpTypeTypeComponent build() {
      // Both inputs are mandatory. A missing one fails here with an IllegalStateException naming
      // the absent type, before any provider is wired.
      if (wpTypeTypeModule == null) {
        throw new IllegalStateException(WpTypeTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeTypeComponent(this);
    }

    public Builder wpTypeTypeModule(WpTypeTypeModule wpTypeTypeModule) {
      // A null module is rejected at once by checkNotNull rather than later in build.
      this.wpTypeTypeModule = Preconditions.checkNotNull(wpTypeTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager into a Provider. Nothing is cached, so each get asks the
   * AppComponent again and fails with a NullPointerException if it returns null.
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
}
