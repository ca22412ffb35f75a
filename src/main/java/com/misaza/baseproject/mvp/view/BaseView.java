/*
 * Base view contract that adds a Context getter to IView.
 */
package com.misaza.baseproject.mvp.view;

import android.content.Context;

import com.jess.arms.mvp.IView;

public interface BaseView extends IView {
    Context getContext();
}
