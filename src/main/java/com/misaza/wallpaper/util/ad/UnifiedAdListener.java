/*
 * Receives the outcome of a UnifiedAdLoader request: the loaded ad data or the error.
 */
package com.misaza.wallpaper.util.ad;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public interface UnifiedAdListener {
    void onAdError(AdError adError);

    void onAdsLoaded(List<NativeUnifiedADData> ads);
}
