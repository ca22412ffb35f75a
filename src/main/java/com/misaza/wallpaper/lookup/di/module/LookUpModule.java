/*
 * Tells Dagger to satisfy any request for LookUpContract.Model with the injectable LookUpModel,
 * without a provider method body.
 */
package com.misaza.wallpaper.lookup.di.module;

import com.misaza.wallpaper.lookup.mvp.contract.LookUpContract;
import com.misaza.wallpaper.lookup.mvp.model.LookUpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LookUpModule {

    @Binds
    abstract LookUpContract.Model bindLookUpModel(LookUpModel model);
}
