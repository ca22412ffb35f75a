/*
 * Covers the home page's static section, where each kind from the server is a tab whose page is a
 * paged grid held by FragmentAdapter. One test scrolls a grid to load its second page and checks
 * the viewer extras for an item on that page. The others check that a kind fragment is still
 * returned after a swipe or after the adapter's fragment array is set to null, and that an empty
 * kind list passed to onTypesLoaded leaves no tabs.
 */
package com.misaza.wallpaper.home;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.misaza.baseproject.adapter.FragmentAdapter;
import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.main.mvp.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StaticTabTest extends AppTest {

    @Test
    public void staticKindsAreTabsAndEachKindIsAPagedGridThatOpensTheViewer() {
        MainActivity main = start(MainActivity.class);
        HomeFragment home = page(main.getWindow().getDecorView(), R.id.main_pager, 0);
        TabLayout tabs = home.getView().findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        // The first tab's text is read from the custom view the home page puts in each tab.
        assertEquals("风景", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab)).getText().toString());

        WpTypeFragment kind = page(home.getView(), R.id.viewpager, 0);
        RecyclerView grid = list(kind.getView());
        // The first page holds 20 items, and scrolling to the end loads a second page of 5, for a
        // total of 25 ending with id 1025.
        assertEquals(20, data(grid).size());
        grid.scrollBy(0, 100000);
        idle();
        assertEquals(25, data(grid).size());
        assertEquals("1025", ((WpModel) data(grid).get(24)).getId());

        // Index 22 falls in the second page (indexes 20 to 24), so the viewer gets currentPage 2,
        // clickId 1023 and kind 1 as subWpType.
        tap(grid, 22, 0);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LookUpActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra("wpType", -1));
        assertEquals(1L, viewer.getLongExtra("subWpType", -1));
        assertEquals(2, viewer.getIntExtra("currentPage", -1));
        assertEquals(1023L, viewer.getLongExtra("clickId", -1));
    }

    @Test
    public void kindPagesAreFoundAfterSwipingAndMadeAnewWhenTheirCacheIsDropped() {
        HomeFragment home = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 0);
        ViewPager kinds = home.getView().findViewById(R.id.viewpager);
        FragmentAdapter adapter = (FragmentAdapter) kinds.getAdapter();
        kinds.setCurrentItem(2, false);
        idle();
        assertTrue(adapter.getFragement(2) instanceof WpTypeFragment);

        // With the fragment array set to null, getFragement must still return a WpTypeFragment for
        // index 2.
        adapter.setmFragmentArray(null);
        idle();
        assertTrue(adapter.getFragement(2) instanceof WpTypeFragment);
    }

    @Test
    public void noKindsFromTheServerLeaveNoTabs() {
        HomeFragment home = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 0);
        // onTypesLoaded is called directly with an empty list, after which the tab layout must
        // hold zero tabs.
        home.onTypesLoaded(new ArrayList<>());
        assertEquals(0, ((TabLayout) home.getView().findViewById(R.id.tab)).getTabCount());
    }
}
