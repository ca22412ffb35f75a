package com.misaza.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Sets WpTypeAllModel's Gson and Application fields after construction; each call replaces the
 * previous value.
 */
public final class WpTypeAllModelMembersInjector implements MembersInjector<WpTypeAllModel> {

  public static void injectGson(WpTypeAllModel instance, Gson gson){
        instance.gson=gson;
    }

  public static void injectApplication(WpTypeAllModel instance, Application application){
        instance.application=application;
    }


}
