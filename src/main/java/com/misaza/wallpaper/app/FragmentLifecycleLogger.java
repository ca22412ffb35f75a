/*
 * Logs each fragment lifecycle callback at info level through Timber, one line per event, for any
 * FragmentManager this callbacks object is registered with. Besides logging, onFragmentCreated
 * also switches on instance retention for every fragment it sees, so this object changes fragment
 * behavior and is not only an observer.
 */
package com.misaza.wallpaper.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * Every callback passes the fragment's toString plus the callback name to Timber.i, so the text
 * depends on how each fragment implements toString.
 */
public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Only the fragment is used; fm and savedInstanceState are ignored, so a fragment restored
     * from saved state logs the same line as a new one.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.i( f.toString() + " - onFragmentAttached");
    }

    /**
     * The line is logged before retention is set, so it says nothing about the retain flag; the
     * flag is then applied to each created fragment whatever its type.
     */
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i( f.toString() + " - onFragmentCreated");
        // 保证 Activity 屏幕旋转后可以不重新创建 Fragment
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i( f.toString() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i( f.toString() + " - onFragmentDetached");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i( f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i( f.toString() + " - onFragmentResumed");
    }

    /**
     * Only logs; nothing is written into outState.
     */
    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.i( f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i( f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i( f.toString() + " - onFragmentStopped");
    }

    /**
     * The created view v is not inspected.
     */
    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.i( f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i( f.toString() + " - onFragmentViewDestroyed");
    }
}
