/*
 * Gives a transformer that subscribes upstream on the io scheduler and delivers results on the
 * Android main thread.
 */
package com.misaza.baseproject.mvp.util;

import com.misaza.baseproject.mvp.view.BaseView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtils {
    /**
     * 请求在 io 线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> io2Main(BaseView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
