/*
 * Checks ViewPagerLayoutManager, a RecyclerView layout manager that shows one full-height page at
 * a time and reports page changes to a PageChangeListener. The setup builds three plain pages,
 * records every callback as a string in events, and lets the main looper run. Each test then
 * scrolls and compares either the recorded sequence or the layout. A boundary callback on the
 * manager decides whether the list may scroll on at all.
 */
package com.misaza.wallpaper.widget.slidevetical;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's start-up is not needed here
public class ViewPagerLayoutManagerTest {
    /**
     * Callback log in arrival order, as "init", "selected position isBottom" and "release position
     * isNext".
     */
    private final List<String> events = new ArrayList<>();
    private RecyclerView recyclerView;

    @Before
    public void showThreePages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Vertical paging, because the tests below scroll along y.
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(activity, RecyclerView.VERTICAL);
        manager.setPageChangeListener(new PageChangeListener() {
            @Override
            public void onInitComplete() {
                events.add("init");
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                events.add("selected " + position + " " + isBottom);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                events.add("release " + position + " " + isNext);
            }
        });
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // Each page matches its parent, so one page fills the RecyclerView and page edges
                // fall at multiples of its height.
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // With three pages, position 2 is the last one, and the selection callback reports
                // it as the bottom.
                return 3;
            }
        });
        activity.setContentView(recyclerView);
        // The first settle finishes the initial layout, which produces the "init" entry.
        settle();
    }

    private void settle() {
        // Five seconds of main-looper time let smooth scrolls and the snap after them finish. The
        // callbacks fired when a scroll ends are therefore in events before the assertions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void settlingOnAPageSelectsItAndReleasesThePagesScrolledAway() {
        recyclerView.smoothScrollToPosition(2);
        settle();
        recyclerView.smoothScrollToPosition(1);
        settle();

        // Going from 0 to 2 releases pages 0 and 1 with isNext false, then selects 2 with isBottom
        // true. Going back to 1 releases 2 with isNext true and selects 1, which is not the
        // bottom.
        assertEquals(Arrays.asList("init", "release 0 false", "release 1 false", "selected 2 true",
                "release 2 true", "selected 1 false"), events);
    }

    @Test
    public void aScrollStoppingBetweenPagesSnapsToTheNearerPage() {
        // Scrolls 60% of a page height, past the halfway mark, so the snap carries the list on to
        // page 1, which ends up exactly at the top.
        recyclerView.smoothScrollBy(0, recyclerView.getHeight() * 6 / 10);
        settle();

        View page = recyclerView.getChildAt(0);
        assertEquals(1, recyclerView.getChildAdapterPosition(page));
        assertEquals(0, page.getTop());
        assertEquals("selected 1 false", events.get(events.size() - 1));
    }

    @Test
    public void aPageNotAtTheBoundaryCannotBeSwipedAway() {
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        // A boundary callback answering false stops the list from scrolling down even though more
        // pages follow; answering true allows it again.
        manager.setBoundaryCallback(() -> false);
        assertFalse(recyclerView.canScrollVertically(1));
        manager.setBoundaryCallback(() -> true);
        assertTrue(recyclerView.canScrollVertically(1));
    }
}
