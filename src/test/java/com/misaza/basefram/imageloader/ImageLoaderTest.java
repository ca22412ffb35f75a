/*
 * Checks the app's image loader end to end. load builds a submit request with a listener that
 * stores either the result or the error text, then idles until one of them arrives. Each test
 * checks the type of what came back.
 */
package com.misaza.basefram.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * Loads through the app's image loader (the strategy GlobalConfiguration sets) in the background.
 */
public class ImageLoaderTest extends AppTest {

    /**
     * Volatile because the listener may write it from a loader thread while the test thread polls
     * it.
     */
    private volatile Object loaded;

    private Object load(ImageConfigImpl.Builder config) {
        ImageLoaderUtil.loadImg(config.context(RuntimeEnvironment.getApplication()).isSubmit(true)
                .tRequestListener(new ImageLoaderUtil.RequestListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        loaded = object;
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        loaded = error;
                    }
                }).build());
        // Either outcome ends the wait, so a failure comes back as a String and fails the
        // instanceof check.
        waitFor(() -> loaded != null);
        return loaded;
    }

    @Test
    public void theRequestedImageTypeIsDecoded() {
        assertTrue(load(ImageConfigImpl.builder().url(server.url() + "/files/red.png").imgType(ImageConfig.TYPE_BITMAP)) instanceof Bitmap);
    }

    @Test
    public void aTokenWithoutUrlLoadsTheResourceImage() {
        assertTrue(load(ImageConfigImpl.builder().token(new TokenInfo("token", "t")).resourceId(R.mipmap.icon_full_screen_back)) instanceof Drawable);
    }
}
