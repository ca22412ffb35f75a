/* Stand-in for MVPArms (not served): the presenter layer of a screen. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
