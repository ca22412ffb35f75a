/*
 * Assigns Gson and Application directly to a WpTypeModel's fields; WpTypeModelFactory calls these
 * right after construction.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class WpTypeModelMembersInjector {

  public static void injectGson(WpTypeModel instance, Gson gson){
        instance.gson=gson;
    }

  public static void injectApplication(WpTypeModel instance, Application application){
        instance.application=application;
    }


}
