/*
 * Supplies the model contract by fetching a LookUpModel from its provider and passing it through
 * LookUpViewModule.bindModel, which returns it unchanged.
 */
package com.misaza.wallpaper.lookup.di.module;

import com.misaza.wallpaper.lookup.mvp.contract.LookUpModelContract;
import com.misaza.wallpaper.lookup.mvp.model.LookUpModel;

public final class LookUpModelFactory implements dagger.internal.Factory<LookUpModelContract> {
  private final LookUpViewModule module;

  private final javax.inject.Provider<LookUpModel> modelProvider;

  public LookUpModelFactory(LookUpViewModule module,
      javax.inject.Provider<LookUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookUpModelContract get() {
    // Calls modelProvider.get() on every call; any caching comes from the provider passed in,
    // which DaggerLookUpComponent wraps in DoubleCheck.
    return proxyProvideModel(module, modelProvider);
  }

  public static LookUpModelFactory create(LookUpViewModule module,
      javax.inject.Provider<LookUpModel> modelProvider) {
    return new LookUpModelFactory(module, modelProvider);
  }

  public static LookUpModelContract proxyProvideModel(LookUpViewModule instance,
      javax.inject.Provider<LookUpModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static LookUpModelContract provideModel(LookUpViewModule instance, LookUpModel model) {
    // A null from bindModel becomes a NullPointerException with this message instead of reaching
    // the presenter.
    return dagger.internal.Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
