package com.misaza.wallpaper;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.WallpaperServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: requests run at once on the calling thread, so a test only has to idle
 * the main looper to see their results.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected final WallpaperServer server = AppTestRunner.server();

    @Before
    public void runRequestsAtOnce() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
