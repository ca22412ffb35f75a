/* Stand-in for MVPArms (not served): the model layer of a screen. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
