/*
 * Dagger component that builds the user-info presenter and sets it on UserInfoFragment. Its
 * Builder requires a UserInfoModule and an AppComponent. initialize feeds the repository manager,
 * Gson and Application into a cached UserInfoModel. The module's factory turns that model into a
 * cached UserInfoContract.Model. That model, the module's cached view and the error handler build
 * a cached UserInfoPresenter. Every cached object is created on the first inject and shared by
 * later injections through the same component instance.
 */
package com.misaza.wallpaper.userCenter.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.wallpaper.userCenter.contract.UserInfoContract;
import com.misaza.wallpaper.userCenter.di.module.UserInfoModule_ProvideOrderParentModelFactory;
import com.misaza.wallpaper.userCenter.di.module.UserInfoModule_ProvideOrderParentViewFactory;
import com.misaza.wallpaper.userCenter.di.module.UserInfoModule;
import com.misaza.wallpaper.userCenter.model.UserInfoModel;
import com.misaza.wallpaper.userCenter.model.UserInfoModel_Factory;
import com.misaza.wallpaper.userCenter.presenter.UserInfoPresenter;
import com.misaza.wallpaper.userCenter.presenter.UserInfoPresenter_Factory;
import com.misaza.wallpaper.userCenter.view.UserInfoFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserInfoComponent implements UserInfoComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<UserInfoModel> userInfoModelProvider;

  private Provider<UserInfoContract.Model> userInfoContractModelProvider;

  private Provider<UserInfoContract.View> userInfoContractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private DaggerUserInfoComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // AppComponent adapters are uncached; each get() calls the AppComponent again.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.userInfoModelProvider =
        DoubleCheck.provider(UserInfoModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wrapped in DoubleCheck, so the module's model method runs at most once per component, on the
    // cached UserInfoModel.
    this.userInfoContractModelProvider =
        DoubleCheck.provider(UserInfoModule_ProvideOrderParentModelFactory.create(
            builder.userInfoModule, userInfoModelProvider));

    // The view comes from userInfoModule rather than from the Builder; it is read once and then
    // cached.
    this.userInfoContractViewProvider =
        DoubleCheck.provider(UserInfoModule_ProvideOrderParentViewFactory.create(builder.userInfoModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    // Assigned after the model, view and error-handler providers, because create captures their
    // current values.
    this.userInfoPresenterProvider =
        DoubleCheck.provider(UserInfoPresenter_Factory.create(
            userInfoContractModelProvider,
            userInfoContractViewProvider,
            errorHandlerProvider));
  }

  @Override
  public void inject(UserInfoFragment fragment) {
    injectUserInfoFragment(fragment);
  }

  private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
    // Uses the fragment members injector, and the presenter is first built here on the first call.
    BaseFragment_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserInfoComponent build() {
      // The module is checked first, so if neither input was set the exception names
      // UserInfoModule.
      if (userInfoModule == null) {
       throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
       throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      // A null argument throws NullPointerException immediately, not in build().
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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

  /**
   * Here the Application goes only into the model factory; the presenter factory does not take it.
   */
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
   * The error handler goes only to the presenter, and each get() reaches through to the
   * AppComponent.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
