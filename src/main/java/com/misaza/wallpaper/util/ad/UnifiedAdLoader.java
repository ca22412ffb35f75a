/*
 * Wraps the SDK's self-rendered ad for one placement: loadAd requests count items, and the SDK's
 * two callbacks are passed straight to the listener.
 */
package com.misaza.wallpaper.util.ad;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 自渲染广告，每次加载 count 条
 */
public class UnifiedAdLoader implements NativeADUnifiedListener {
    private final NativeUnifiedAD nativeUnifiedAD;
    private final int count;
    private final UnifiedAdListener listener;

    public UnifiedAdLoader(Context context, String posId, int count, UnifiedAdListener listener) {
        this.count = count;
        this.listener = listener;
        nativeUnifiedAD = new NativeUnifiedAD(context, posId, this);
    }

    public void loadAd() {
        // Each call issues a new request with the same count, and the results arrive later through
        // onADLoaded or onNoAD.
        nativeUnifiedAD.loadData(count);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        listener.onAdsLoaded(ads);
    }

    @Override
    public void onNoAD(AdError error) {
        listener.onAdError(error);
    }
}
