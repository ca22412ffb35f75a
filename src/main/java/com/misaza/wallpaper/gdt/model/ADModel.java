/*
 * Serializable ad configuration for one position: a load limit plus its candidate units.
 */
package com.misaza.wallpaper.gdt.model;

import java.io.Serializable;
import java.util.List;

public class ADModel implements Serializable {

    public String position;
    public int max;           //最大加载模块数
    public List<ADUnitModel> units;
}
