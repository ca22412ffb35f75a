/*
 * Loads images into views through Glide for the picture library's a_2 loader interface;
 * getInstance creates one instance lazily and hands it out. Each method starts a Glide request
 * from the given context and URL. a loads a GIF, c loads at the default size, and b and e load
 * center-cropped thumbnails with the placeholder mipmap. d loads a full bitmap and then chooses
 * between the plain ImageView and the SubsamplingScaleImageView. Glide runs the requests
 * asynchronously, so every method returns before the image appears.
 */
package com.misaza.wallpaper.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.misaza.wallpaper.R;
import com.luck.picture.lib.a1.h;
import com.luck.picture.lib.s0.a_2;
import com.luck.picture.lib.v0.e_2;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageLoader implements a_2 {

    private static GlideImageLoader instance;

    private GlideImageLoader(){

    }

    /**
     * The second null check, inside the class lock, keeps a thread that waited for the lock from
     * building another instance.
     */
    public static GlideImageLoader getInstance(){
        if (instance == null){
            synchronized (GlideImageLoader.class){
                if (instance == null){
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override(180, 180) scaled by sizeMultiplier(0.5f) asks Glide for a bitmap of about 90 by
        // 90 pixels. centerCrop fills that size before the custom target wraps the bitmap.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.mipmap.placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, so 8 looks smaller on denser screens. This
                        // drawable replaces the plain bitmap that BitmapImageViewTarget would
                        // otherwise set.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, e_2 listener) {
        Glide.with(context)
                .asBitmap()
                .load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The super calls keep ImageViewTarget's own placeholder and error handling before
                // the listener is called.
                super.onLoadFailed(errorDrawable);
                if (listener != null) {
                    listener.b();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (listener != null) {
                    listener.a();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // listener.b() runs here as well as on failure, so it follows either outcome of
                // the load. A null bitmap then changes no view.
                if (listener != null) {
                    listener.b();
                }
                if (resource != null) {
                    // h.r receives the bitmap's width and height, and its result alone decides
                    // which of the two views is shown and which is set to GONE.
                    boolean eqLongImage = h.r(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    // 加载长图
                    if (eqLongImage) {
                        // 是否支持双击拖动快速缩放
                        longImageView.setQuickScaleEnabled(true);
                        // 是否支持双指缩放
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.D0(com.luck.picture.lib.widget.longimage.e_2.b(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void e(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Unlike b, this request keeps the full 200 by 200 override with no multiplier and no
        // rounding, and lets Glide set the image directly.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.mipmap.placeholder))
                .into(imageView);
    }
}
