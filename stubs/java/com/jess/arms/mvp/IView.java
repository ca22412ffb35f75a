/* Stand-in for MVPArms (not served): the view layer of a screen, with MVPArms' defaults. */
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    default void killMyself() {
    }
}
