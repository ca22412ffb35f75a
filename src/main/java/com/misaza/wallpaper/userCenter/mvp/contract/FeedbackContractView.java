/*
 * View contract for feedback; it is told only when a submission succeeds.
 */
package com.misaza.wallpaper.userCenter.mvp.contract;

import com.jess.arms.mvp.IView;

public interface FeedbackContractView extends IView {
    void showSubmitSuccess();
}
