/*
 * Writes the given Gson and Application into a WpTypeSetPicModel's fields;
 * WpTypeSetPicModelFactory calls both after constructing the model.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class WpTypeSetPicModelMembersInjector {

  public static void injectGson(WpTypeSetPicModel instance, Gson gson){
        instance.gson=gson;
    }

  public static void injectApplication(WpTypeSetPicModel instance, Application application){
        instance.application=application;
    }


}
