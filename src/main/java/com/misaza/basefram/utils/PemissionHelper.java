/*
 * Static entry points for runtime permission requests: each public method pairs a granted callback
 * and a denied callback with a fixed list of permission group names and hands them to the shared
 * private request method, so callers never pass the names themselves.
 */
package com.misaza.basefram.utils;

/**
 * @Description:权限获取
 */
public class PemissionHelper {


    public interface OnPermissionGrantedListener {

        void onPermissionGranted();

    }

    public static void requestCamera(final OnPermissionGrantedListener onPermissionGrantedListener, final OnPermissionDeniedListener onPermissionDeniedListener) {
        // Camera requests name storage as well, so one call covers both groups.
        request(onPermissionGrantedListener, onPermissionDeniedListener, "CAMERA", "STORAGE");

    }

    public static void requestStorage(final OnPermissionGrantedListener onPermissionGrantedListener, final OnPermissionDeniedListener onPermissionDeniedListener) {
        request(onPermissionGrantedListener, onPermissionDeniedListener, "STORAGE");

    }

    private static void request(final OnPermissionGrantedListener onPermissionGrantedListener, final OnPermissionDeniedListener onPermissionDeniedListener, String... permissions) {

    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }
}
