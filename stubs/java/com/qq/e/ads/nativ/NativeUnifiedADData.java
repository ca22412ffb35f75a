/* Stand-in for the GDT ad SDK (an ad service, not rebuilt): one self-rendered ad's data. */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    String getTitle();

    void destroy();
}
