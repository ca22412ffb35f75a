/*
 * Exercises the wallpaper helpers against Robolectric's shadows: WallpaperSetter's choice sheet
 * and its EMUI branch, the live-wallpaper service that plays a video, and WallpaperSaver copying a
 * cached video into the public Movies folder. A plain FragmentActivity acts as the caller
 * throughout. WallpaperSetter.pendingModel is static state shared between the setter and
 * LiveWallpaperService. The video test checks that opening the live chooser fills it, and the
 * service test sets it by hand and then clears it, so the service has to find the path without it.
 */
package com.misaza.wallpaper.util;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Environment;
import android.service.wallpaper.WallpaperService;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.lookup.mvp.view.dialog.WallpaperSelectDialog;
import com.misaza.wallpaper.service.LiveWallpaperService;
import com.misaza.wallpaper.util.file.WallpaperFileManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetWallpaperTest extends AppTest {

    /**
     * A bare activity, built fresh for each test. The setter shows its dialog and starts intents
     * from it, and shadowOf(activity) then reports what was started.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private WpModel model(int wpType, String path) {
        WpModel model = new WpModel();
        model.setWpType(wpType);
        model.setPath(path);
        return model;
    }

    /** Shows the choice sheet for the model and taps the option with the given text. */
    private void choose(WpModel model, String option) {
        // idle() lets the sheet appear before ShadowDialog picks up the latest dialog.
        WallpaperSetter.setWallpaper(activity, model, 1);
        idle();
        WallpaperSelectDialog dialog = (WallpaperSelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_dialog);
        // The RecyclerView only creates its rows once it is measured and laid out, so these two
        // calls make sure rows exist to search; without rows, getChildCount would be 0 and nothing
        // would be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Every row whose text equals the option is clicked. The check after idle() then expects
        // that choice to have closed the sheet.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (option.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lockScreenChoiceSetsTheLockWallpaper() throws Exception {
        // A real 8x8 JPEG is written to the cache, so the setter gets an image file it can read.
        File image = new File(activity.getCacheDir(), "set_wp.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        choose(model(0, image.getPath()), "锁屏");

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Only the lock-screen slot receives a bitmap, and the home-screen slot stays empty, so
        // the lock choice does not also set the home wallpaper.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void onEmuiTheSystemPickerGetsTheFileThroughTheFileProvider() {
        // A non-empty EMUI version property makes the device count as Huawei. The setter then
        // starts the gallery3d picker, which the test reads straight after the call without any
        // dialog step.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10.0");
        File image = new File(activity.getExternalFilesDir(null), "set_wp.jpg");
        WallpaperSetter.setWallpaper(activity, model(0, image.getPath()), 1);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.gallery3d", intent.getComponent().getPackageName());
        // The picker gets a content Uri under the app's StoreFileProvider authority, not a file
        // path.
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.misaza.wallpaper.provider.StoreFileProvider", intent.getData().getAuthority());
    }

    @Test
    public void videoOpensTheLiveWallpaperChooserWithTheVoiceChoice() {
        // Type 1 marks a video. Choosing the mute option starts the system live-wallpaper chooser
        // for a result, with LiveWallpaperService named as the component.
        WpModel video = model(1, "/video/a.mp4");
        choose(video, "静音");

        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName service = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), service.getClassName());
        // The setter keeps the very same model object in the static pendingModel for the service
        // to read, and the mute choice is stored on it as voice 1.
        assertEquals(video, WallpaperSetter.pendingModel);
        assertEquals(1, video.getVoice());
    }

    @Test
    public void liveWallpaperPlaysThePendingVideoMuted() {
        String path = "/video/b.mp4";
        // Robolectric's MediaPlayer shadow only accepts a data source it has media info for (here
        // 1000 ms long, prepared with no delay). Registering it lets the service's setDataSource
        // succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // One-element arrays let the create listener, a lambda, hand back the player and its
        // shadow.
        MediaPlayer[] created = new MediaPlayer[1];
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            created[0] = mediaPlayer;
            player[0] = shadow;
        });
        WpModel video = model(1, path);
        video.setVoice(1);
        WallpaperSetter.pendingModel = video;

        // The engine's life cycle is driven by hand: creating the surface loads the pending video,
        // and becoming visible starts it.
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);

        assertEquals(DataSource.toDataSource(path), player[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        // The video loops, and a left volume of 0 confirms that voice 1 plays muted.
        assertTrue(created[0].isLooping());
        assertEquals(0f, player[0].getLeftVolume(), 0f);
        // Hiding the wallpaper pauses the player rather than stopping it.
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player[0].getState());

        // after a restart the path comes from the preferences
        WallpaperSetter.pendingModel = null;
        // Recreating the surface while pendingModel is null must still give the player the same
        // file as its data source.
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertEquals(DataSource.toDataSource(path), player[0].getDataSource());
    }

    @Test
    public void savingCopiesTheDownloadedVideoIntoTheAlbum() throws Exception {
        // The video's URL is the key: WallpaperFileManager maps it to its cached file, which the
        // test writes with three known bytes.
        String key = "http://127.0.0.1/files/c.mp4";
        File cached = WallpaperFileManager.getInstance(activity).getVideoFile(key);
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        WallpaperSaver saver = WallpaperSaver.instance;
        // saveToAlbum copies the cached file into the video directory under the URL's last path
        // segment, c.mp4, and hands the new path to the media scanner.
        saver.saveToAlbum(activity, key, saver.getVideoDir());

        File saved = new File(saver.getVideoDir(), "c.mp4");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved.toPath()));
        // The video directory lies inside the public Movies folder.
        assertTrue(saved.getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test(expected = Exception.class)
    public void savingAVideoThatIsNotDownloadedThrows() throws Exception {
        WallpaperSaver saver = WallpaperSaver.instance;
        // No cached file exists for this URL, so the copy fails and the exception reaches the
        // caller.
        saver.saveToAlbum(activity, "http://127.0.0.1/files/missing.mp4", saver.getVideoDir());
    }
}
