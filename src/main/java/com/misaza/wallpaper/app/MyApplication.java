/*
 * Application subclass whose only addition is a public, mutable channel field that starts as OPPO.
 */
package com.misaza.wallpaper.app;

import com.jess.arms.base.BaseApplication;
import com.misaza.wallpaper.gdt.model.GDTChannelEnum;

public class MyApplication extends BaseApplication {
    /**
     * 当前渠道
     */
    public GDTChannelEnum channel = GDTChannelEnum.OPPO;
}
