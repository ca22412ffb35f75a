/*
 * Injection entry point for MoreRecommendActivity; DaggerMoreRecommendComponent implements it by
 * setting the activity's presenter.
 */
package com.misaza.wallpaper.morerecommend.di.component;

import com.misaza.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;

public interface MoreRecommendComponent {
    void inject(MoreRecommendActivity activity);
}
