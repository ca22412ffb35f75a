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
import com.jess.arms.c.k;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the look-up screen's model, view, permissions and presenter so that LookUpActivity can
 * receive its presenter. Build it through builder().
 */
public final class DaggerLookUpComponent implements LookUpComponent {
  private e.a.a_2<LookUpModel> lookUpModelProvider;

  private e.a.a_2<LookUpModelContract> modelContractProvider;

  private e.a.a_2<LookUpViewContract> viewProvider;

  private ErrorHandlerFactory errorHandlerProvider;

  private ArmsFactory armsProvider;

  private e.a.a_2<RxPermissions> permissionsProvider;

  private e.a.a_2<LookUpPresenter> presenterProvider;

  private GsonFactory gsonProvider;

  private ApplicationFactory applicationProvider;

  private DaggerLookUpComponent(LookUpComponentBuilder builder) {
    initialize(builder);
  }

  public static LookUpComponentBuilder builder() {
    return new LookUpComponentBuilder();
  }

  /**
   * Each provider is created only after the providers it takes, so this order must be kept. For
   * example, permissionsProvider needs viewProvider, and presenterProvider needs all four of its
   * inputs.
   */
  private void initialize(final LookUpComponentBuilder builder) {
    this.armsProvider = new ArmsFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    // The model takes the arms, gson and application providers, so those three are assigned first.
    this.lookUpModelProvider = d.c.a_2.b(LookUpModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.modelContractProvider = d.c.a_2.b(LookUpModelFactory.create(builder.viewModule, lookUpModelProvider));
    this.viewProvider = d.c.a_2.b(ViewFactory.create(builder.viewModule));
    this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
    // Permissions are derived from the view provider, not from the module directly, so
    // viewProvider must exist by this point.
    this.permissionsProvider = d.c.a_2.b(PermissionsFactory.create(viewProvider));
    this.presenterProvider = d.c.a_2.b(LookUpPresenter_Factory.create(modelContractProvider, viewProvider, errorHandlerProvider, permissionsProvider));
  }

  @Override
  public void inject(LookUpActivity activity) {
    injectLookUpActivity(activity);
  }

  /**
   * The presenter is requested from presenterProvider each time an activity is injected.
   */
  private LookUpActivity injectLookUpActivity(LookUpActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both viewModule and appComponent are required. build() rejects a missing one with
   * IllegalStateException.
   */
  public static final class LookUpComponentBuilder {
    private LookUpViewModule viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private LookUpComponentBuilder() {
    }

    public LookUpComponentBuilder viewModule(LookUpViewModule viewModule) {
      this.viewModule = d.c.d_2.b(viewModule);
      return this;
    }

    public LookUpComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    /**
     * viewModule is checked first, so when both are missing the error names LookUpViewModule.
     */
    public LookUpComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(LookUpViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerLookUpComponent(this);
    }
  }

  /**
   * Holds no instance of its own. Every get() reads from the app component again.
   */
  private static class ArmsFactory implements e.a.a_2<k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ArmsFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return d.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ArmsFactory, every get() reads from the app component and keeps no copy.
   */
  private static class ErrorHandlerFactory implements e.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements e.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements e.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationFactory(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
