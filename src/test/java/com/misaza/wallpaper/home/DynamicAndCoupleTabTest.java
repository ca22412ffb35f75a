/*
 * Exercises the main screen's second and third pages: the dynamic page's banner and recommended
 * row, and the couple page's grid of pairs. Each test opens MainActivity, picks a page fragment by
 * its index in main_pager and clicks a row. It then reads the intent that the click started to
 * check the extras the viewer or topic page receives, such as wpType, clickId and idList.
 */
package com.misaza.wallpaper.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeMotiveFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.main.mvp.view.MainActivity;
import com.misaza.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DynamicAndCoupleTabTest extends AppTest {

    @Test
    public void aKindBannerOpensItsTopicPage() {
        HomeMotiveFragment dynamic = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 1);
        Banner banner = dynamic.getView().findViewById(R.id.banner);
        // getRealCount counts the banner's items without loop copies, and three are expected from
        // the server.
        assertEquals(3, banner.getRealCount());
        // ViewPager2 keeps its pages in a RecyclerView that is its first child, so the slide at
        // the current item can be clicked as a row.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        row(slides, banner.getCurrentItem()).performClick();

        WpTypeTypeActivity topic = startNext(WpTypeTypeActivity.class);
        assertEquals("自然", text(topic.getWindow().getDecorView(), R.id.tv_title));
        WpTypeBannerFragment fragment = (WpTypeBannerFragment) topic.getSupportFragmentManager().findFragmentById(R.id.fl_frag);
        RecyclerView grid = list(fragment.getView());
        // The grid has one header view, so adapter position 1 is data item 0. The clickId check
        // below confirms that tapping position 1 opens that item.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getHeaderLayoutCount());
        assertEquals(20, data(grid).size());
        tap(grid, 1, 0);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra("wpType", -1));
        // clickId travels as a long while the model id is a string, so the two are compared
        // through String.valueOf.
        assertEquals(((WpModel) data(grid).get(0)).getId(), String.valueOf(viewer.getLongExtra("clickId", -1)));
    }

    @Test
    public void theRecommendedRowOpensTheViewerOnItsIdsAndMoreListsAllRecommended() {
        HomeMotiveFragment dynamic = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 1);
        RecyclerView row = dynamic.getView().findViewById(R.id.rv_recommend);
        List<?> recommended = data(row);
        // Six recommended items are expected, and all six ids are sent as idList whichever item is
        // tapped.
        assertEquals(6, recommended.size());
        tap(row, 2, 0);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LookUpActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(6, viewer.getStringArrayListExtra("idList").size());
        assertEquals(((WpModel) recommended.get(2)).getId(), String.valueOf(viewer.getLongExtra("clickId", -1)));

        dynamic.getView().findViewById(R.id.tv_more_recommend).performClick();
        MoreRecommendActivity more = startNext(MoreRecommendActivity.class);
        // The more page lists 12 recommended items, twice the home row's six.
        assertEquals(12, data(more.findViewById(R.id.recycler_view)).size());
    }

    @Test
    public void theCoupleTabListsPairsThatOpenTheTwoColumnViewer() {
        HomeFragment couple = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 2);
        // Waits 600 ms after opening the couple page before reading its first tab's list.
        idleFor(600);
        WpTypeSetPicFragment all = page(couple.getView(), R.id.viewpager, 0);
        RecyclerView pairs = list(all.getView());
        assertEquals(20, data(pairs).size());

        // The right image of the first pair is tapped. The viewer must get wpType 2, the value 1
        // for isLeft, page 1 and the id 3001.
        tap(pairs, 0, R.id.iv_right);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, viewer.getIntExtra("wpType", -1));
        assertEquals(1, viewer.getIntExtra("isLeft", -1));
        assertEquals(1, viewer.getIntExtra("currentPage", -1));
        assertEquals(3001L, viewer.getLongExtra("clickId", -1));
    }
}
