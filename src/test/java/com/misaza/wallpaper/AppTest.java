/*
 * Shared base for the app's Robolectric tests. Each test gets the runner's server, Rx io work on
 * the calling thread, the app database initialised, and a media player that accepts any source.
 * The helpers start activities, idle the main looper, find pages, lists and rows, tap them and
 * read their texts. The Rx hooks are reset after every test.
 */
package com.misaza.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.adapter.FragmentAdapter;
import com.misaza.wallpaper.app.PersistDbUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.WallpaperServer;

import static org.junit.Assert.assertEquals;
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
        // Replacing the io scheduler with trampoline makes work subscribed on io run at once on
        // the subscribing thread instead of on a pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // as SplashActivity does on every start
        PersistDbUtils.initDb(RuntimeEnvironment.getApplication());
        // the host's media player plays any video (the server's clips last a second)
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void resetRx() {
        // Clears the scheduler handler so it cannot carry over into later tests.
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        // Runs everything queued on the main looper now, without advancing the clock for delayed
        // messages.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until the condition holds, for work on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        AppTestRunner.waitFor(condition);
    }

    /** Runs what the main thread has due within the next milliseconds. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the app asked to start, started and shown. */
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails the test if the app started a different activity than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** A plain screen to start others from, as the app's screens do. */
    protected static Activity host() {
        // A bare Activity with no layout, giving only a context and a window to start other
        // screens from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** The page the app's FragmentAdapter made at this position of a pager. */
    protected static <T extends Fragment> T page(View root, int pagerId, int position) {
        ViewPager pager = root.findViewById(pagerId);
        // The cast requires the pager's adapter to be the app's FragmentAdapter, and the page is
        // read from its fragment array by position.
        return (T) ((FragmentAdapter) pager.getAdapter()).getmFragmentArray().get(position);
    }

    /** The list of a list screen or page. */
    protected static RecyclerView list(View root) {
        return root.findViewById(R.id.global_refresh_view);
    }

    protected static List<?> data(RecyclerView list) {
        // The cast requires a BaseQuickAdapter, and the returned list is that adapter's data.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The list row at the adapter position, laid out. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling first, then measuring and laying out at 480 by 800 pixels, makes the list bind
        // the row, since findViewHolderForAdapterPosition only finds rows that are laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with the given id (0: the row itself) in the list row at the adapter position. */
    protected static void tap(RecyclerView list, int position, int id) {
        // Id 0 taps the whole row and any other id taps that child; the looper is then idled so
        // the click's effects run.
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The text of the latest message the app showed (its toasts have a layout of their own). */
    protected static String toastText() {
        // Reads the first text inside the toast's view rather than the toast's plain text.
        return textIn(ShadowToast.getLatestToast().getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Depth-first: the first TextView found in child order wins, and the result is null if
        // there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
