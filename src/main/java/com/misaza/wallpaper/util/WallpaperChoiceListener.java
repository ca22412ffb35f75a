/*
 * Receives the string picked in WallpaperSelectDialog and runs SetWallpaperTask on the io
 * scheduler, with results delivered on the main thread. It holds the activity, the choice list,
 * the model and the request code, and the task reads these straight from its fields.
 */
package com.misaza.wallpaper.util;

import android.app.Activity;

import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.lookup.mvp.view.dialog.WallpaperSelectDialog;
import com.jess.arms.mvp.IView;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

final class WallpaperChoiceListener implements WallpaperSelectDialog.SelectListener {
    final Activity activity;
    /**
     * This is the same list object the dialog shows, so a selected string's index matches the
     * order that SetWallpaperTask maps to targets.
     */
    final List choices;
    final WpModel model;
    final int requestCode;

    WallpaperChoiceListener(Activity activity, List choices, WpModel model, int requestCode) {
        this.activity = activity;
        this.choices = choices;
        this.model = model;
        this.requestCode = requestCode;
    }

    @Override
    public void onSelected(String choiceStr) {
        // Loading is shown and hidden only when the activity is an IView.
        if (activity instanceof IView) {
            ((IView) activity).showLoading();
        }
        // onSubscribe discards the Disposable, so nothing here can cancel the work once it has
        // started.
        Observable.create(new SetWallpaperTask(this, choiceStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timber logs the error. Loading is hidden on this path too, so the
                        // indicator is cleared whether the stream errors or completes.
                        Timber.e(e);
                        if (activity instanceof IView) {
                            ((IView) activity).hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (activity instanceof IView) {
                            ((IView) activity).hideLoading();
                        }
                    }
                });
    }
}
