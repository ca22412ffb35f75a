/*
 * Looks up the ad unit id for a named placement in the stored list of placement models.
 */
package com.misaza.wallpaper.util.ad;

import com.misaza.wallpaper.gdt.model.ADModel;
import com.yuan.storage.StorageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位配置，保存在 "adModels" 中
 */
public class AdConfigUtil {

    /**
     * 广告位的第一个广告单元 id，未配置时为 null
     */
    public static String getAdPosId(String position) {
        List<ADModel> models = StorageHelper.get("adModels", ArrayList.class, null);
        String adUnit = null;
        if (models != null) {
            // Each model with this position and at least one unit overwrites adUnit, so with
            // duplicates the last match counts; null means nothing matched.
            for (ADModel model : models) {
                if (position.equals(model.position) && model.units != null && !model.units.isEmpty()) {
                    adUnit = model.units.get(0).ad_unit_id;
                }
            }
        }
        return adUnit;
    }
}
