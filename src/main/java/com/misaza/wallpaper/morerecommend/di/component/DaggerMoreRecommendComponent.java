/*
 * Dagger component that builds the More Recommend presenter and sets it on MoreRecommendActivity.
 * The Builder must receive a MoreRecommendModule and an AppComponent. initialize chains providers
 * in dependency order: the repository manager feeds MoreRecommendModel, which the module turns
 * into the contract model, and that model, the module's view and the error handler feed the
 * presenter. Each DoubleCheck provider builds its object once per component and returns that same
 * instance afterwards.
 */
package com.misaza.wallpaper.morerecommend.di.component;

import com.misaza.wallpaper.morerecommend.di.module.MoreRecommendModule;
import com.misaza.wallpaper.morerecommend.di.module.ProvideModelFactory;
import com.misaza.wallpaper.morerecommend.di.module.ProvideViewFactory;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractModel;
import com.misaza.wallpaper.morerecommend.mvp.contract.MoreRecommendContractView;
import com.misaza.wallpaper.morerecommend.mvp.model.MoreRecommendModel;
import com.misaza.wallpaper.morerecommend.mvp.model.MoreRecommendModel_Factory;
import com.misaza.wallpaper.morerecommend.mvp.presenter.MoreRecommendPresenter;
import com.misaza.wallpaper.morerecommend.mvp.presenter.MoreRecommendPresenter_Factory;
import com.misaza.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMoreRecommendComponent implements MoreRecommendComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MoreRecommendModel> moreRecommendModelProvider;

  private Provider<MoreRecommendContractModel> modelProvider;

  private Provider<MoreRecommendContractView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<MoreRecommendPresenter> presenterProvider;

  private DaggerMoreRecommendComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The AppComponent adapters are not cached: every get() asks the AppComponent again.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.moreRecommendModelProvider =
        DoubleCheck.provider(MoreRecommendModel_Factory.create(repositoryManagerProvider));

    // Reuses the cached concrete model, and provideModel returns its argument, so the contract
    // model is the same object as moreRecommendModelProvider's model.
    this.modelProvider =
        DoubleCheck.provider(ProvideModelFactory.create(builder.moreRecommendModule, moreRecommendModelProvider));

    this.viewProvider =
        DoubleCheck.provider(ProvideViewFactory.create(builder.moreRecommendModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    // Assigned last because the factory captures the three provider fields as they stand now;
    // moving this line above them would capture nulls.
    this.presenterProvider =
        DoubleCheck.provider(MoreRecommendPresenter_Factory.create(modelProvider, viewProvider, errorHandlerProvider));

  }

  @Override
  public void inject(MoreRecommendActivity activity) {
    injectMoreRecommendActivity(activity);
  }

  private MoreRecommendActivity injectMoreRecommendActivity(MoreRecommendActivity instance) {
    // Nothing is built before this call: the first inject creates presenter, model and view, and
    // later injects through this component get the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MoreRecommendModule moreRecommendModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MoreRecommendComponent build() {
      // The module is checked first, so if neither input was set the exception names
      // MoreRecommendModule.
      if (moreRecommendModule == null) {
       throw new IllegalStateException(MoreRecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
       throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreRecommendComponent(this);
    }

    public Builder moreRecommendModule(MoreRecommendModule moreRecommendModule) {
      // checkNotNull throws NullPointerException at once on null, so build() only catches a setter
      // that was never called.
      this.moreRecommendModule = Preconditions.checkNotNull(moreRecommendModule);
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
      // If repositoryManager() returns null, this message is what surfaces as a
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
