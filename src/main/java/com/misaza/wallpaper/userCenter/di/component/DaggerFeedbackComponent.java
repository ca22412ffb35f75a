/*
 * Dagger component that builds the feedback presenter and sets it on FeedbackActivity. Its Builder
 * takes the FeedbackContractView instance directly, together with the AppComponent, and binds it
 * with InstanceFactory so exactly that object is returned. initialize wires AppComponent adapters
 * for the repository manager, Gson, Application, error handler, image loader and app manager into
 * a cached FeedbackModel and a cached FeedbackPresenter. Both cached providers build lazily, so
 * model and presenter are created during the first inject and reused by later injections through
 * the same component.
 */
package com.misaza.wallpaper.userCenter.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.wallpaper.userCenter.mvp.contract.FeedbackContractView;
import com.misaza.wallpaper.userCenter.model.FeedbackModel;
import com.misaza.wallpaper.userCenter.model.FeedbackModel_Factory;
import com.misaza.wallpaper.userCenter.presenter.FeedbackPresenter;
import com.misaza.wallpaper.userCenter.presenter.FeedbackPresenter_Factory;
import com.misaza.wallpaper.userCenter.view.FeedbackActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<FeedbackModel> feedbackModelProvider;

  private Provider<FeedbackContractView> feedbackContractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared as the FeedbackComponent.Builder interface, so callers see only the two setters and
   * build(); the concrete Builder is private.
   */
  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These AppComponent adapters are not cached: every get() calls the AppComponent again, and a
    // null result throws NullPointerException.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // One FeedbackModel per component, created the first time the presenter needs it.
    this.feedbackModelProvider =
        DoubleCheck.provider(FeedbackModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory returns the given view object on every get(); build() has already made sure
    // it is not null.
    this.feedbackContractViewProvider = InstanceFactory.create(builder.feedbackContractView);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Must come after all six input providers are assigned, because create captures the provider
    // objects as they are at this moment.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(FeedbackPresenter_Factory.create(
            (Provider) feedbackModelProvider,
            feedbackContractViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    // The first call builds the presenter, and through it the model; later inject calls on the
    // same component reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements FeedbackComponent.Builder {
    private AppComponent appComponent;

    private FeedbackContractView feedbackContractView;

    private Builder() {
    }

    @Override
    public FeedbackComponent build() {
      // The AppComponent is checked first, so if neither input was set the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (feedbackContractView == null) {
        throw new IllegalStateException(FeedbackContractView.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull rejects null here with NullPointerException, so build() only catches a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setFeedbackContractView(FeedbackContractView feedbackContractView) {
      this.feedbackContractView = Preconditions.checkNotNull(feedbackContractView);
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
   * The Application goes into both the model and the presenter factories, and each get() fetches
   * it from the AppComponent again.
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

  /**
   * Only the presenter receives the image loader.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter receives the app manager.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
