/*
 * Drives LookUpActivity, the full-screen wallpaper pager, under Robolectric through AppTest's
 * helpers. Each test opens the viewer with viewer(), finds the RecyclerView inside its window and
 * checks what it holds. The checks cover which page is loaded, which row is shown first, how a
 * favorite tap carries over to fresh openings, and how image and video pages differ.
 */
package com.misaza.wallpaper.lookup;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;

import org.junit.Test;


import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ViewerTest extends AppTest {

    /**
     * Opens the viewer from host() with the wallpaper type, kind id, page number and tapped
     * wallpaper id, passing 0 for the two other arguments. It then takes the activity that start
     * launched and runs idleFor(200) before returning, which the tests rely on for the list to be
     * filled and positioned.
     */
    static LookUpActivity viewer(int wpType, long kindId, int page, long clickId) {
        LookUpActivity.start(host(), 0, wpType, kindId, 0, page, clickId);
        LookUpActivity activity = startNext(LookUpActivity.class);
        idleFor(200);
        return activity;
    }

    /**
     * Wallpaper id of the row at an adapter position, read from the list's data as a
     * WpDetailModel; the tests use it to tell which wallpaper sits where.
     */
    static long id(RecyclerView list, int position) {
        return ((WpDetailModel) data(list).get(position)).getWallpaperId();
    }

    @Test
    public void opensAtTheTappedWallpaperPagesOnAndGoesBack() {
        // Page 1 of kind 1 with 1004 tapped: 20 items load, and the pager starts at position 3,
        // the row holding 1004, rather than at the top.
        LookUpActivity activity = viewer(0, 1, 1, 1004);
        RecyclerView pager = list(activity.getWindow().getDecorView());
        assertEquals(20, data(pager).size());
        assertEquals(3, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(1004, id(pager, 3));

        // Jumping to the last row and dragging far past it reaches the end of the list, which
        // makes the viewer load the next page. The data grows from 20 to 25, so that page adds 5.
        pager.scrollToPosition(19);
        pager.scrollBy(0, 100000);
        idle();
        assertEquals(25, data(pager).size());

        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaterPageStartsTheListAtThatPage() {
        // Opening on page 2 loads only that page: 5 items starting with 1021, so the tapped 1023
        // is shown at position 2.
        RecyclerView pager = list(viewer(0, 1, 2, 1023).getWindow().getDecorView());
        assertEquals(5, data(pager).size());
        assertEquals(1021, id(pager, 0));
        assertEquals(2, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void theHeartTogglesAFavoriteKeptInTheDatabase() {
        // Kind 2 page 1 opened at 1026 shows it at row 0; tapping its heart switches the label to
        // the favorited text.
        RecyclerView pager = list(viewer(0, 2, 1, 1026).getWindow().getDecorView());
        tap(pager, 0, R.id.tv_favorite);
        assertEquals("已收藏", text(row(pager, 0), R.id.tv_favorite));

        // A new viewer for the same wallpaper still shows it as a favorite, so the state is read
        // back from storage and not from the first activity. Tapping again clears it, and a third
        // viewer confirms that the removal was stored too.
        RecyclerView again = list(viewer(0, 2, 1, 1026).getWindow().getDecorView());
        assertEquals("已收藏", text(row(again, 0), R.id.tv_favorite));
        tap(again, 0, R.id.tv_favorite);
        assertEquals("收藏", text(row(again, 0), R.id.tv_favorite));
        assertEquals("收藏", text(row(list(viewer(0, 2, 1, 1026).getWindow().getDecorView()), 0), R.id.tv_favorite));
    }

    @Test
    public void aLocalImageFileOpensAsAnImage() {
        // A local .png path opened through startWithPath gives an image page with its picture view
        // visible.
        LookUpActivity.startWithPath(host(), "/sdcard/local.png", true);
        RecyclerView pager = list(startNext(LookUpActivity.class).getWindow().getDecorView());
        assertEquals(View.VISIBLE, row(pager, 0).findViewById(R.id.iv_wallpaper).getVisibility());
    }

    @Test
    public void videoModePlaysThePageVideoUnderItsButtons() {
        // Type 1 asks for videos: kind 12 page 1 loads 5 items.
        RecyclerView pager = list(viewer(1, 12, 1, 1064).getWindow().getDecorView());
        assertEquals(5, data(pager).size());
        // The page's frame holds a VideoView as its first child, so the video is drawn beneath the
        // frame's later children. The still image is hidden, while the caller button stays visible
        // above the video.
        FrameLayout page = pager.getChildAt(0).findViewById(R.id.full_screen_view);
        assertTrue(page.getChildAt(0) instanceof VideoView);
        assertEquals(View.GONE, page.findViewById(R.id.iv_wallpaper).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_caller).getVisibility());
    }

}
