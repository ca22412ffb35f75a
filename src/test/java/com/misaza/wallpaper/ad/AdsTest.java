/*
 * Checks where ad rows are inserted into the home grid and the wallpaper viewer, driven by ad
 * positions saved under the adModels storage key before each screen is built. storeAdPosition
 * writes a single position with one unit, and staticGrid opens the first kind grid on the first
 * home page. adRows reduces a row list to the indexes whose type is not 0, which the tests compare
 * with the expected ad positions. The @After hook clears the key, so a test that stores nothing
 * sees no ads.
 */
package com.misaza.wallpaper.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.gdt.model.ADModel;
import com.misaza.wallpaper.gdt.model.ADUnitModel;
import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.main.mvp.view.MainActivity;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.yuan.storage.StorageHelper;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdsTest extends AppTest {

    /** Ad positions as the app's ad configuration stores them. */
    static void storeAdPosition(String position) {
        // Only the position name and a unit id derived from it are set, e.g. static_list_native
        // gets the unit id static_list_native_unit.
        ADUnitModel unit = new ADUnitModel();
        unit.ad_unit_id = position + "_unit";
        ADModel model = new ADModel();
        model.position = position;
        model.units = Collections.singletonList(unit);
        ArrayList<ADModel> models = new ArrayList<>();
        models.add(model);
        // The stored list replaces any earlier one, so only one ad position is active per test.
        StorageHelper.put("adModels", models);
    }

    @After
    public void clearAdPositions() {
        StorageHelper.put("adModels", null);
    }

    static RecyclerView staticGrid() {
        HomeFragment home = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 0);
        WpTypeFragment kind = page(home.getView(), R.id.viewpager, 0);
        return list(kind.getView());
    }

    /**
     * Rows are either WpModel or WpDetailModel, and any other class would fail the cast. Type 0
     * marks ordinary content, and every other type counts as an ad.
     */
    static List<Integer> adRows(List<?> rows) {
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            int type = row instanceof WpModel ? ((WpModel) row).getType() : ((WpDetailModel) row).getType();
            if (type != 0) {
                ads.add(i);
            }
        }
        return ads;
    }

    @Test
    public void theGridInsertsAdsAtTheirPositionsAndAClosedAdLeavesTheList() {
        storeAdPosition("static_list_native");
        RecyclerView grid = staticGrid();
        // 23 rows with ads at 1, 8 and 15 means three ads among 20 items, placed every seventh row
        // starting at index 1.
        assertEquals(23, data(grid).size());
        assertEquals(java.util.Arrays.asList(1, 8, 15), adRows(data(grid)));

        // Child 1 of the ad view is clicked as its close control.
        NativeExpressADView ad = (NativeExpressADView) ((ViewGroup) row(grid, 8)).getChildAt(0);
        ad.getChildAt(1).performClick();
        idle();
        // Closing the ad at index 8 removes that row. The later ad therefore moves from 15 to 14,
        // and the one at 1 stays.
        assertEquals(java.util.Arrays.asList(1, 15 - 1), adRows(data(grid)));
    }

    @Test
    public void withoutStoredPositionsNoAdIsShown() {
        assertTrue(adRows(data(staticGrid())).isEmpty());
        // The viewer is opened with the same arguments as in theViewerInsertsAdsAndSkipsOverThem,
        // but with no stored position, so it must hold no ad rows either.
        LookUpActivity.start(host(), 0, 0, 1, 0, 1, 1001);
        assertTrue(adRows(data(list(startNext(LookUpActivity.class).getWindow().getDecorView()))).isEmpty());
    }

    @Test
    public void theViewerInsertsAdsAndSkipsOverThem() {
        storeAdPosition("lookup_native");
        LookUpActivity.start(host(), 0, 0, 1, 0, 1, 1001);
        RecyclerView pager = list(startNext(LookUpActivity.class).getWindow().getDecorView());
        // In the viewer, ads sit at every fifth index starting from 4.
        assertEquals(java.util.Arrays.asList(4, 9, 14, 19), adRows(data(pager)));

        // After skipping the ad at 4 and letting 200 ms pass, the next row, 5, must be the first
        // visible one.
        tap(pager, 4, R.id.tv_skip);
        idleFor(200);
        assertEquals(5, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void theVideoViewerInsertsSelfRenderedAds() {
        storeAdPosition("native_express_video_look_up");
        LookUpActivity.start(host(), 0, 1, 11, 0, 1, 1042);
        RecyclerView pager = list(startNext(LookUpActivity.class).getWindow().getDecorView());
        assertEquals(java.util.Arrays.asList(4, 9, 14, 19), adRows(data(pager)));
        // The video viewer's ad rows carry type 3, unlike the grid's ads.
        assertEquals(3, ((WpDetailModel) data(pager).get(4)).getType());

        tap(pager, 4, R.id.tv_skip);
        idleFor(200);
        View page = pager.getChildAt(0);
        assertEquals(5, pager.getChildAdapterPosition(page));
        // After the skip, the first child on screen is adapter position 5, and its full-screen
        // container holds a VideoView as its first child.
        assertTrue(((ViewGroup) page.findViewById(R.id.full_screen_view)).getChildAt(0) instanceof VideoView);
    }
}
