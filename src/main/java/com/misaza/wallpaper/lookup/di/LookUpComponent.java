/*
 * Single entry point that fills a LookUpActivity's injected members; DaggerLookUpComponent
 * implements it.
 */
package com.misaza.wallpaper.lookup.di;

import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;

public interface LookUpComponent {
    void inject(LookUpActivity activity);
}
