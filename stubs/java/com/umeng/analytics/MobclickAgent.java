/* Stand-in for the Umeng analytics SDK (a service, not rebuilt): accepts the start-up calls. */
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    /**
     * Ignores the mode, unlike Umeng, which applies it.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO, MANUAL
    }
}
