/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt): loads the requested number of plain
 * self-rendered ads for a position id, on the main thread; no position id, no ad.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int loaded;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(5004, "no ad for an empty position id"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String title = "广告 " + (++loaded);
                ads.add(new NativeUnifiedADData() {
                    public String getTitle() { return title; }
                    // Does nothing here; in the GDT SDK destroy releases the ad's resources.
                    public void destroy() { }
                });
            }
            listener.onADLoaded(ads);
        });
    }
}
