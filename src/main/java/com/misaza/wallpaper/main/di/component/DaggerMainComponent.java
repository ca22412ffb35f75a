/*
 * Builds the object graph for the main activity. The builder requires both the main module and the
 * app component, initialize wires the providers, and inject gives the activity its presenter.
 * Every local provider is wrapped in DoubleCheck, so each value is created once per component and
 * then shared. For example, the one view feeds both the permission provider and the presenter.
 * App-level dependencies come from the app component through small providers that refuse null.
 */
package com.misaza.wallpaper.main.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.wallpaper.main.di.module.MainModule;
import com.misaza.wallpaper.main.di.module.MainModule_ProvideMainModelFactory;
import com.misaza.wallpaper.main.di.module.MainModule_ProvideMainViewFactory;
import com.misaza.wallpaper.main.di.module.MainModule_ProvidePermisssionFactory;
import com.misaza.wallpaper.main.mvp.contract.MainContract;
import com.misaza.wallpaper.main.mvp.model.MainModel;
import com.misaza.wallpaper.main.mvp.model.MainModel_Factory;
import com.misaza.wallpaper.main.mvp.presenter.MainPresenter;
import com.misaza.wallpaper.main.mvp.presenter.MainPresenter_Factory;
import com.misaza.wallpaper.main.mvp.view.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<RxPermissions> providePermisssionProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is built from ones assigned above it, so reordering these lines would pass a
    // null provider into a factory.
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(new RepositoryManagerProvider(builder.appComponent)));
    this.provideMainModelProvider =
        DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
    this.provideMainViewProvider =
        DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
    // RxPermissions is created from the scoped view provider, so it uses the same view instance as
    // the presenter.
    this.providePermisssionProvider =
        DoubleCheck.provider(MainModule_ProvidePermisssionFactory.create(provideMainViewProvider));
    // The error handler and application are fetched from the app component on each get and are not
    // wrapped in DoubleCheck.
    this.mainPresenterProvider =
        DoubleCheck.provider(MainPresenter_Factory.create(provideMainModelProvider, provideMainViewProvider,
            new RxErrorHandlerProvider(builder.appComponent), providePermisssionProvider,
            new ApplicationProvider(builder.appComponent)));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Only the presenter is injected. The first injection creates it, and later injections reuse
    // the same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MainComponent build() {
      // Both inputs are checked here, so a missing one fails at build time instead of during
      // injection.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Null is refused when the module is set, not later at build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads from the app component on every get and throws NullPointerException if it returns null.
   * The two providers below work the same way.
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
