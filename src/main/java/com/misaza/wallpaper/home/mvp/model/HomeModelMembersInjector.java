/*
 * Assigns HomeModel's gson and application fields directly on an existing instance, one static
 * method per field, with no null checks.
 */
package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class HomeModelMembersInjector {

  public static void injectGson(HomeModel instance, Gson gson){
        instance.gson=gson;
    }

  public static void injectApplication(HomeModel instance, Application application){
        instance.application=application;
    }


}
