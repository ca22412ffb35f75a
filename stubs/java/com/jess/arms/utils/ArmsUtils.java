/* Stand-in for MVPArms (not served): the framework helpers the app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Shows a short message over the activity in front (MVPArms shows it as a snackbar). */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static int getDimens(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // A context whose application is not App throws ClassCastException; MVPArms checks first
        // and throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
