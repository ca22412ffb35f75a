/*
 * Starts one WallpaperServer the first time a runner is built and publishes its URL in the
 * wallpaper.server system property. Port 0 lets the OS pick the port. The server and its holder
 * class are kept out of Robolectric's instrumenting class loader, so the runner and every
 * sandboxed test see the same instance. waitFor lets tests poll a condition while draining the
 * main looper.
 */
package com.misaza.wallpaper;

import android.os.Looper;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.WallpaperServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in, started once on a free loopback port
 * before the app (and its Config) loads; the server is shared with the tests, outside the sandbox.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Starting the server in the constructor sets the system property before any sandboxed
        // test or app class is created.
        server();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Without these exclusions the sandbox loader would load its own copy of Shared with a
        // null field. That copy would start a second server and overwrite the property with a
        // different URL.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquireClass(Shared.class.getName())
                .build();
    }

    public static WallpaperServer server() {
        return Shared.get();
    }

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 seconds from now. The condition is checked after each idle, so a
        // condition that already holds returns after one idle without sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // Sleeping 10 ms between polls gives background threads time to post their results. An
            // interruption fails the test rather than being swallowed.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One server for the JVM. */
    public static final class Shared {
        private static WallpaperServer server;

        /**
         * Synchronized so that concurrent callers start only one server. A failed start throws and
         * leaves server null, so the next call tries again.
         */
        public static synchronized WallpaperServer get() {
            if (server == null) {
                try {
                    server = WallpaperServer.start(0);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                // The property is set only after a successful start, so it always names a running
                // server.
                System.setProperty("wallpaper.server", server.url());
            }
            return server;
        }
    }
}
