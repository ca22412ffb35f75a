/*
 * Wraps the ad SDK's template ad. The constructor creates the ad for one placement at full width
 * with automatic height, loadAd asks for count ads, and the SDK's callbacks come back to this
 * object. Only loads, load errors and render success reach the listener; render failure, exposure,
 * clicks, closing and leaving the app are ignored.
 */
package com.misaza.wallpaper.util.ad;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 原生模板广告，每次加载 count 条
 */
public class NativeExpressAdLoader implements NativeExpressAD.NativeExpressADListener {
    private final NativeExpressAD nativeExpressAD;
    private final int count;
    private final NativeExpressAdListener listener;

    public NativeExpressAdLoader(Context context, String posId, int count, NativeExpressAdListener listener) {
        this.count = count;
        this.listener = listener;
        // Every loadAd call reuses this one ad object, with the same placement and size.
        nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId, this);
    }

    public void loadAd() {
        nativeExpressAD.loadAD(count);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        listener.onAdsLoaded(views);
    }

    @Override
    public void onNoAD(AdError error) {
        listener.onAdError(error);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        listener.onAdViewReady(view);
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
