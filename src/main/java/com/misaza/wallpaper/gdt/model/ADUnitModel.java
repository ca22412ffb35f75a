/*
 * Serializable description of one ad unit: its platform, app and unit ids, keywords and quantity.
 */
package com.misaza.wallpaper.gdt.model;

import java.io.Serializable;

/**
 * 广告模块
 */
public class ADUnitModel implements Serializable {

    public String platform;
    public String ad_app_id;
    public String ad_unit_id;
    public String keywords;
    public int quantity;

}
