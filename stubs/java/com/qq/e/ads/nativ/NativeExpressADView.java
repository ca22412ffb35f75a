/*
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt): a plain view marked as an ad ("广告"),
 * with a close mark that reports the close to the listener.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData;
    private boolean destroyed;

    NativeExpressADView(Context context, int number, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.rgb(255, 243, 205));
        TextView label = new TextView(context);
        label.setText("广告 " + number);
        label.setTextColor(Color.rgb(102, 77, 3));
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, 300));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.rgb(102, 77, 3));
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        boundData = new AdData() {
            public int getECPMLevel() { return 0; }
            public int getVideoDuration() { return 0; }
            // Always 1, so no view is a video ad; the GDT SDK returns 2 for video ads.
            public int getAdPatternType() { return 1; }
            public <T> T getProperty(Class<T> type) { return null; }
        };
    }

    public AdData getBoundData() {
        return boundData;
    }

    /**
     * Ignored, so no video events arrive; the GDT SDK reports playback through this listener.
     */
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    /** Lays the ad out and reports it ready, on the main thread. */
    public void render() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
