/*
 * Answers whether an ad position is on: any non-null unit id from AdConfigUtil counts as on, and
 * null counts as off.
 */
package com.misaza.adlib.core.util;

import com.misaza.wallpaper.util.ad.AdConfigUtil;

public class AdSwitchHelper {

    /**
     * 广告位已配置广告单元时开启
     */
    public static boolean isAdEnabled(String position) {
        return AdConfigUtil.getAdPosId(position) != null;
    }
}
