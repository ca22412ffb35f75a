/*
 * Ad position keys, kept as plain String constants rather than an enum type.
 */
package com.misaza.wallpaper.gdt.model;

public interface ADPositionEnum {

    //启动广告
    String SPLASH = "splash";

    //首页native广告
    String NATIVE_HOME = "native_home";

    //插屏广告
    String INTERSTITIAL = "interstitial";
}
