/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, JitPack only): runtime
 * permissions for an activity as RxJava streams.
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

public class RxPermissions {
    final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }
}
