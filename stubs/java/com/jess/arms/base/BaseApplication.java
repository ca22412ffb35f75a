/* Stand-in for MVPArms (not served): an Application that runs the AppDelegate. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

public class BaseApplication extends Application implements App {
    private AppDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate = new AppDelegate(base);
        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Returns the delegate's component without the not-null check that MVPArms makes first.
        return delegate.getAppComponent();
    }
}
