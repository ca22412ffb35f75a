/*
 * Callbacks a NativeExpressAdLoader forwards: a loaded batch of ad views, a load error, and each
 * rendered view.
 */
package com.misaza.wallpaper.util.ad;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeExpressAdListener {
    void onAdsLoaded(List<NativeExpressADView> ads);

    void onAdError(AdError adError);

    /**
     * 广告渲染完成
     */
    void onAdViewReady(NativeExpressADView adView);
}
