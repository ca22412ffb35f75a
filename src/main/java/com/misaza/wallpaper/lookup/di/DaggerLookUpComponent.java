/*
 * Builds the object graph for LookUpActivity: the builder collects a LookUpViewModule and an app
 * component, initialize links providers into a chain ending at the presenter, and inject hands
 * that presenter to the activity. Providers for app-level objects (repository manager, Gson,
 * application, error handler) ask the app component on every get(). The model, model contract,
 * view, permissions and presenter providers are wrapped in DoubleCheck, so each is built once per
 * component instance and then reused.
 */
package com.misaza.wallpaper.lookup.di;

import android.app.Application;

import com.misaza.wallpaper.lookup.di.module.LookUpModelFactory;
import com.misaza.wallpaper.lookup.di.module.LookUpViewModule;
import com.misaza.wallpaper.lookup.di.module.PermissionsFactory;
import com.misaza.wallpaper.lookup.di.module.ViewFactory;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpModelContract;
import com.misaza.wallpaper.lookup.mvp.contract.LookUpViewContract;
import com.misaza.wallpaper.lookup.mvp.model.LookUpModel;
import com.misaza.wallpaper.lookup.mvp.model.LookUpModel_Factory;
import com.misaza.wallpaper.lookup.mvp.presenter.LookUpPresenter;
import com.misaza.wallpaper.lookup.mvp.presenter.LookUpPresenter_Factory;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLookUpComponent implements LookUpComponent {
  /**
   * After the first get() builds the LookUpModel, every later get() returns that same instance.
   */
  private javax.inject.Provider<LookUpModel> lookUpModelProvider;

  private javax.inject.Provider<LookUpModelContract> modelContractProvider;

  private javax.inject.Provider<LookUpViewContract> viewProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the app component again.
   */
  private ErrorHandlerFactory errorHandlerProvider;

  private RepositoryManagerFactory repositoryManagerProvider;

  private javax.inject.Provider<RxPermissions> permissionsProvider;

  private javax.inject.Provider<LookUpPresenter> presenterProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  private DaggerLookUpComponent(LookUpComponentBuilder builder) {
    initialize(builder);
  }

  public static LookUpComponentBuilder builder() {
    return new LookUpComponentBuilder();
  }

  /**
   * Order matters: each create call stores the field value as it is at that moment, so a provider
   * must be assigned before a later line passes it on. Moving the permissions assignment above the
   * view assignment would give PermissionsFactory a null viewProvider, failing with a
   * NullPointerException once permissions are first requested.
   */
  private void initialize(final LookUpComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The model takes the repository manager, gson and application providers, so those three are assigned first.
    this.lookUpModelProvider = dagger.internal.DoubleCheck.provider(LookUpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // bindModel returns its argument, so this contract and lookUpModelProvider yield the same
    // cached LookUpModel.
    this.modelContractProvider = dagger.internal.DoubleCheck.provider(LookUpModelFactory.create(builder.viewModule, lookUpModelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.viewModule));
    this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
    // Built from the view's activity, so viewProvider must already be set; caching keeps one
    // RxPermissions per component.
    this.permissionsProvider = dagger.internal.DoubleCheck.provider(PermissionsFactory.create(viewProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(LookUpPresenter_Factory.create(modelContractProvider, viewProvider, errorHandlerProvider, permissionsProvider));
  }

  @Override
  public void inject(LookUpActivity activity) {
    // Injecting twice with one component gives both activities the same presenter, because
    // presenterProvider keeps its first result.
    injectLookUpActivity(activity);
  }

  private LookUpActivity injectLookUpActivity(LookUpActivity instance) {
    // The presenter is built on the first presenterProvider.get() here, not in initialize.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null at call time, and build() throws
   * IllegalStateException naming whichever required part was never set; e.g.
   * builder().viewModule(m).build() fails for AppComponent.
   */
  public static final class LookUpComponentBuilder {
    private LookUpViewModule viewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private LookUpComponentBuilder() {
    }

    public LookUpComponentBuilder viewModule(LookUpViewModule viewModule) {
      this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    public LookUpComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LookUpComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(LookUpViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLookUpComponent(this);
    }
  }

  /**
   * get() turns a null from the app component into a NullPointerException with the message shown,
   * so a missing app-level object fails where it is first used rather than at build time.
   */
  private static class RepositoryManagerFactory implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like RepositoryManagerFactory, every get() reads from the app component and keeps no copy.
   */
  private static class ErrorHandlerFactory implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
