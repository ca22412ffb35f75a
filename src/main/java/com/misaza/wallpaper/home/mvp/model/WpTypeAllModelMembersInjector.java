/*
 * Writes Gson and Application values straight into a WpTypeAllModel's fields;
 * WpTypeAllModelFactory calls both right after constructing the model.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class WpTypeAllModelMembersInjector {

  public static void injectGson(WpTypeAllModel instance, Gson gson){
        instance.gson=gson;
    }

  public static void injectApplication(WpTypeAllModel instance, Application application){
        instance.application=application;
    }


}
