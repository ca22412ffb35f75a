/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): keeps the base URL
 * of the advanced mode. The app registers no other domains, so no request is rewritten.
 */
package me.jessyan.retrofiturlmanager;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private String baseUrl;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores it, skipping RetrofitUrlManager's null check.
     */
    public void startAdvancedModel(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
