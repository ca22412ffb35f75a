/*
 * Dagger component that wires the WpTypeSetPicFragment presenter: the Builder demands both the
 * module and AppComponent, initialize chains providers from the model through the module's model
 * and view bindings to the presenter, and inject hands the presenter to the fragment. Every
 * provider is wrapped in DoubleCheck, so each object is created once per component instance and
 * reused afterwards.
 */
package com.misaza.wallpaper.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.misaza.wallpaper.home.di.module.WpTypeSetPicModule;
import com.misaza.wallpaper.home.di.module.WpTypeSetPicModule_ProvideOrderModelFactory;
import com.misaza.wallpaper.home.di.module.WpTypeSetPicModule_ProvideOrderViewFactory;
import com.misaza.wallpaper.home.mvp.contract.WpTypeSetPicContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeSetPicModel;
import com.misaza.wallpaper.home.mvp.model.WpTypeSetPicModelFactory;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeSetPicturePresenter;
import com.misaza.wallpaper.home.mvp.presenter.WpTypeSetPicturePresenter_Factory;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWpTypeSetPicComponent implements WpTypeSetPicComponent {
  /**
   * Provider fields are assigned once in initialize and read by inject; the model provider also
   * feeds provideOrderModelProvider.
   */
  private Provider<WpTypeSetPicModel> wpTypeSetPicModelProvider;

  private Provider<WpTypeSetPicContract.Model> provideOrderModelProvider;

  private Provider<WpTypeSetPicContract.View> provideOrderViewProvider;

  private Provider<WpTypeSetPicturePresenter> wpTypeSetPicturePresenterProvider;

  /**
   * Only Builder.build reaches this, after it has checked that both inputs are set.
   */
  private DaggerWpTypeSetPicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The model's inputs are read from AppComponent through the small adapter providers below,
    // lazily, on the first get.
    this.wpTypeSetPicModelProvider =
        DoubleCheck.provider(
            WpTypeSetPicModelFactory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    // Order matters: each assignment uses a provider field set above, and moving it earlier would
    // pass a null provider to the factory.
    this.provideOrderModelProvider =
        DoubleCheck.provider(
            WpTypeSetPicModule_ProvideOrderModelFactory.create(builder.wpTypeSetPicModule, wpTypeSetPicModelProvider));
    // The view binding depends only on the module, so it needs nothing from AppComponent.
    this.provideOrderViewProvider =
        DoubleCheck.provider(WpTypeSetPicModule_ProvideOrderViewFactory.create(builder.wpTypeSetPicModule));
    // The presenter takes the module's model and view plus AppComponent's RxErrorHandler.
    this.wpTypeSetPicturePresenterProvider =
        DoubleCheck.provider(
            WpTypeSetPicturePresenter_Factory.create(
                provideOrderModelProvider, provideOrderViewProvider, new RxErrorHandlerProvider(builder.appComponent)));
  }

  @Override
  public void inject(WpTypeSetPicFragment fragment) {
    injectWpTypeSetPicFragment(fragment);
  }

  private WpTypeSetPicFragment injectWpTypeSetPicFragment(WpTypeSetPicFragment instance) {
    // Because of DoubleCheck, injecting several fragments through one component gives them the
    // same presenter; a fresh component is needed for a fresh presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, wpTypeSetPicturePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WpTypeSetPicModule wpTypeSetPicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WpTypeSetPicComponent build() {
      // Both checks run at build time, so a missing input fails here with the type's canonical
      // name rather than later during injection.
      if (wpTypeSetPicModule == null) {
        throw new IllegalStateException(WpTypeSetPicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeSetPicComponent(this);
    }

    public Builder wpTypeSetPicModule(WpTypeSetPicModule wpTypeSetPicModule) {
      // checkNotNull rejects a null argument immediately with a NullPointerException.
      this.wpTypeSetPicModule = Preconditions.checkNotNull(wpTypeSetPicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards get to one AppComponent method and turns a null result into a
   * NullPointerException with the message shown.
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
}
