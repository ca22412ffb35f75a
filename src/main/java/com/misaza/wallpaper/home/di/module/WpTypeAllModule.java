/*
 * Binds WpTypeAllContract.Model to WpTypeAllModel with @Binds, so Dagger builds WpTypeAllModel
 * through its own injection, with no provider body.
 */
package com.misaza.wallpaper.home.di.module;

import com.misaza.wallpaper.home.mvp.contract.WpTypeAllContract;
import com.misaza.wallpaper.home.mvp.model.WpTypeAllModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WpTypeAllModule {
    @Binds
    abstract WpTypeAllContract.Model bindWpTypeAllModule(WpTypeAllModel model);
}
