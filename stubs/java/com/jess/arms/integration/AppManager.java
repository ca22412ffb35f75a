/*
 * Stand-in for MVPArms (not served): keeps the activity in front and passes app-wide messages to
 * a listener.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;

/**
 * Unlike MVPArms, this stub keeps no list of open activities, so it knows only the one current
 * activity last passed to setCurrentActivity.
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private Application application;
    private Activity currentActivity;
    private HandleListener handleListener;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public AppManager init(Application application) {
        this.application = application;
        return this;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.handleListener = handleListener;
    }

    public void onReceive(Message message) {
        if (handleListener != null) {
            handleListener.handleMessage(this, message);
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void startActivity(Intent intent) {
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
        } else {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
