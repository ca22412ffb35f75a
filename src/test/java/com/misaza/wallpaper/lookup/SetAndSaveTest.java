/*
 * Drives the wallpaper viewer's set, save, delete and caller buttons with real RxJava io threads.
 * It polls with waitFor until the background work shows up in the wallpaper manager, the Pictures
 * directory, the local database or shared preferences. viewer opens LookUpActivity and waits for
 * its first rows, and choose waits for the WallpaperSelectDialog and clicks the option with the
 * matching text. myWallpapers reads the saved-wallpaper rows that the downloads list and deletion
 * are checked against.
 */
package com.misaza.wallpaper.lookup;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.telecom.TelecomManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.app.DbManager;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.db.entity.MyWallpaper;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.lookup.mvp.view.dialog.WallpaperSelectDialog;
import com.misaza.wallpaper.service.LiveWallpaperService;
import com.misaza.wallpaper.userCenter.view.UserInfoFragment;
import com.misaza.wallpaper.userCenter.view.UserWpInfoActivity;
import com.misaza.wallpaper.util.WallpaperSetter;
import com.misaza.wallpaper.util.file.WallpaperFileManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The viewer's buttons, with the app's io threads (images are fetched off the main thread).
 */
public class SetAndSaveTest extends AppTest {

    @Before
    public void realIoThreadsAndStorage() {
        // Passing null resets the io scheduler handler, so image fetches run on real background
        // threads. This is why every check afterwards polls instead of asserting right after idle.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Granting storage permission before each test keeps the save from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static RecyclerView viewer(int userType, int wpType, long kindId, long clickId) {
        LookUpActivity.start(host(), userType, wpType, kindId, 0, 1, clickId);
        RecyclerView pager = list(startNext(LookUpActivity.class).getWindow().getDecorView());
        // Rows arrive from a background thread, so the pager is polled until it is not empty. The
        // extra 200 ms lets its pages settle.
        waitFor(() -> !data(pager).isEmpty());
        idleFor(200);
        return pager;
    }

    static void choose(String option) {
        // The dialog appears asynchronously. The loop then clicks every row whose text equals the
        // option, and idle runs the click's main-thread work.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WallpaperSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        for (int i = 0; i < data(options).size(); i++) {
            if (option.equals(((TextView) row(options, i)).getText().toString())) {
                row(options, i).performClick();
            }
        }
        idle();
    }

    static List<MyWallpaper> myWallpapers() {
        return DbManager.getDbHelper().queryBuilder(new MyWallpaper()).list();
    }

    @Test
    public void anImageSetOnTheHomeScreenAndOneSavedToTheAlbumAreMyDownloads() {
        RecyclerView pager = viewer(0, 0, 2, 1026);
        tap(pager, 0, R.id.tv_set);
        choose("桌面");
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // The first option chosen must set only the system wallpaper, leaving the lock-screen
        // bitmap null.
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));

        tap(pager, 1, R.id.tv_save);
        String image = ((WpDetailModel) data(pager).get(1)).getImageUrl();
        // The saved file keeps the last path segment of the image URL, e.g. an image URL ending in
        // /abc.jpg is saved as Pictures/wallpaper/abc.jpg.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper/" + image.substring(image.lastIndexOf('/') + 1));
        // Both the image set as wallpaper and the image saved to the album count as downloads, so
        // two database rows are expected.
        waitFor(() -> album.exists() && myWallpapers().size() == 2);

        UserWpInfoActivity.launch(host(), 0, 0L);
        UserInfoFragment mine = (UserInfoFragment) startNext(UserWpInfoActivity.class).getSupportFragmentManager().findFragmentById(R.id.fl_frag);
        RecyclerView downloads = list(((WpTypeFragment) page(mine.getView(), R.id.viewpager, 0)).getView());
        waitFor(() -> data(downloads).size() == 2);
        // The downloads list is expected to put 1027, the image saved from row 1, ahead of 1026.
        assertEquals("1027", ((WpModel) data(downloads).get(0)).getId());

        tap(downloads, 0, 0);
        LookUpActivity opened = startNext(LookUpActivity.class);
        // A viewer opened from the downloads list is expected to receive userType 1.
        assertEquals(1, opened.getIntent().getIntExtra("userType", -1));
        RecyclerView local = list(opened.getWindow().getDecorView());
        waitFor(() -> data(local).size() == 2);
        // Deleting must remove the row from both the database and the open list, leaving only
        // 1026.
        tap(local, 0, R.id.tv_delete);
        waitFor(() -> myWallpapers().size() == 1);
        assertEquals(1, data(local).size());
        assertEquals(1026, ((WpDetailModel) data(local).get(0)).getWallpaperId());
    }

    @Test
    public void aFailedSaveToTheAlbumSaysWhyAndNotThatItSaved() throws Exception {
        // A plain file is created where the wallpaper album directory would go, so the save cannot
        // create that directory. The toast must then name the path.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper");
        album.getParentFile().mkdirs();
        assertTrue(album.createNewFile());
        RecyclerView pager = viewer(0, 0, 3, 1032);
        tap(pager, 0, R.id.tv_save);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(toastText(), toastText().contains(album.getPath()));
    }

    @Test
    public void aVideoBecomesTheLiveWallpaperAndTheCallerDisplay() {
        RecyclerView pager = viewer(0, 1, 12, 1064);
        String key = ((WpDetailModel) data(pager).get(0)).getVideoKey();
        File video = WallpaperFileManager.getInstance(RuntimeEnvironment.getApplication()).getVideoFile(key);
        // The video is downloaded in the background, and the set action is tapped only once the
        // file exists.
        waitFor(video::exists);

        // pendingModel is cleared so the assertions below read only what this tap stores.
        WallpaperSetter.pendingModel = null;
        tap(pager, 0, R.id.tv_set);
        choose("静音");
        Activity viewer = (Activity) pager.getContext();
        Intent[] chooser = new Intent[1];
        waitFor(() -> {
            // Intents started for a result are drained until the live-wallpaper chooser appears.
            // Other intents are skipped, and the loop stops once one is found.
            for (ShadowActivity.IntentForResult next; chooser[0] == null && (next = shadowOf(viewer).getNextStartedActivityForResult()) != null; ) {
                chooser[0] = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(next.intent.getAction()) ? next.intent : null;
            }
            return chooser[0] != null;
        });
        ComponentName service = chooser[0].getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), service.getClassName());
        assertEquals(video.getPath(), WallpaperSetter.pendingModel.getPath());
        // The chosen option must record voice 1 together with the downloaded video's path.
        assertEquals(1, WallpaperSetter.pendingModel.getVoice());

        // Overlay permission and the default dialer role are granted before the caller button is
        // tapped. The button is then expected to store the video path under phonePath.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((TelecomManager) viewer.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(viewer.getPackageName());
        tap(pager, 0, R.id.tv_caller);
        assertEquals(video.getPath(), SPUtils.getInstance().getString("phonePath"));
    }
}
