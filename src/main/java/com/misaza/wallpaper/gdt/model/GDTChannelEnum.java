/*
 * Pairs each of four channels with a fixed platform number and a lowercase name; the numbers skip
 * 9, so read value, not ordinal().
 */
package com.misaza.wallpaper.gdt.model;

/**
 * 渠道对应广点通的平台
 */

public enum GDTChannelEnum {
    OPPO(6, "oppo"),
    VIVO(7, "vivo"),
    HUA_WEI(8, "huawei"),
    XIAO_MI(10, "xiaomi"),
    ;

    GDTChannelEnum(int value, String channelName) {
        this.value = value;
        this.channelName = channelName;
    }

    public final int value;
    public final String channelName;

}
