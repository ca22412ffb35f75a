/*
 * Checks the list of all kinds reached from a home page's more link. On the static page it shows
 * four kinds and does not grow when scrolled to the end, and picking a kind opens its titled page.
 * That page's grid opens the viewer with the kind's id as subWpType, while the dynamic page's more
 * link lists three kinds instead.
 */
package com.misaza.wallpaper.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.main.mvp.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class KindsTest extends AppTest {

    @Test
    public void moreListsAllKindsOnceAndAKindOpensItsTitledPage() {
        HomeFragment home = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 0);
        home.getView().findViewById(R.id.tv_more).performClick();
        WpTypeAllActivity all = startNext(WpTypeAllActivity.class);
        RecyclerView kinds = list(all.getWindow().getDecorView());
        assertEquals(4, data(kinds).size());
        // Scrolling far past the end would start a further load if this list paged. The count
        // staying at 4 shows that the kinds are loaded once and not repeated.
        kinds.scrollBy(0, 100000);
        idle();
        assertEquals(4, data(kinds).size());

        // The kind at index 3 is expected to have id 4, which reaches the viewer as subWpType.
        tap(kinds, 3, 0);
        WpTypeTypeActivity kind = startNext(WpTypeTypeActivity.class);
        assertEquals("文字", text(kind.getWindow().getDecorView(), R.id.tv_title));
        WpTypeFragment page = (WpTypeFragment) kind.getSupportFragmentManager().findFragmentById(R.id.fl_frag);
        RecyclerView grid = list(page.getView());
        assertEquals(4, data(grid).size());
        tap(grid, 0, 0);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LookUpActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(4L, viewer.getLongExtra("subWpType", -1));
    }

    @Test
    public void theDynamicTabListsDynamicKinds() {
        HomeFragment dynamic = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 1);
        dynamic.getView().findViewById(R.id.tv_more).performClick();
        assertEquals(3, data(list(startNext(WpTypeAllActivity.class).getWindow().getDecorView())).size());
    }
}
