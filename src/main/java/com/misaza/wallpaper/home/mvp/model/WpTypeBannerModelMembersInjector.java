/*
 * Sets the gson and application fields of a WpTypeBannerModel in place; WpTypeBannerModelFactory
 * calls both immediately after creating the model.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class WpTypeBannerModelMembersInjector {

  public static void injectGson(WpTypeBannerModel instance, Gson gson){
        instance.gson=gson;
    }

  public static void injectApplication(WpTypeBannerModel instance, Application application){
        instance.application=application;
    }


}
