/*
 * Contract for the feedback component: inject fills FeedbackActivity, and the Builder must receive
 * both an AppComponent and a FeedbackContractView before build(), which DaggerFeedbackComponent
 * enforces.
 */
package com.misaza.wallpaper.userCenter.di.component;

import com.misaza.wallpaper.userCenter.mvp.contract.FeedbackContractView;
import com.misaza.wallpaper.userCenter.view.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;

public interface FeedbackComponent {

    void inject(FeedbackActivity activity);

    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setFeedbackContractView(FeedbackContractView feedbackContractView);

        FeedbackComponent build();
    }
}
