/*
 * Implements the image loader strategy on Glide. applyGlideOptions sets the global bitmap pool and
 * the default decode format from device memory while Glide is built, and loadImage turns an
 * ImageConfigImpl into one Glide request. loadImage first fills the glideUrl field for token or
 * cache-key URLs and picks the request type. It then gathers placeholders, size, caching and an
 * ordered list of bitmap transformations into one RequestOptions. Finally it either submits the
 * request in the background or loads it into an ImageView or a SimpleTarget. getRequestBuilder
 * reads glideUrl, so it must run after loadImage has set that field for the current config.
 */
package com.misaza.basefram.imageloader;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide实现类
 */
public class GlideImageLoader implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {

    /**
     * Written by loadImage only when the config has a non-empty URL plus a token or cache key, and
     * read by getRequestBuilder only in that same case. Between calls it keeps the value from the
     * last such request.
     */
    GlideUrl glideUrl = null;

    /**
     * 添加GlideUrl
     */
    private RequestBuilder getRequestBuilder(RequestBuilder typeBuilder, ImageConfigImpl config) {
        // An empty or null URL always loads resourceId, even when a token or cache key is set.
        // Otherwise a token or cache key selects glideUrl, and a plain URL is loaded as a string.
        // typeBuilder carries the request type chosen from the config's image type.
        RequestBuilder requestBuilder;
        if (TextUtils.isEmpty(config.getUrl())) {
            requestBuilder = typeBuilder.load(config.getResourceId());
        } else if (config.getToken() != null || config.cacheKey() != null) {
            requestBuilder = typeBuilder.load(glideUrl);
        } else {
            requestBuilder = typeBuilder.load(config.getUrl());
        }

        return requestBuilder;
    }


    /**
     * 判断是否为低内存设备，KitKat以下一律视为低内存设备
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isLowMemoryDevice(ActivityManager activityManager) {
        // isLowRamDevice exists from API 19, so older devices count as low-memory, and
        // applyGlideOptions then skips the custom bitmap pool.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return activityManager.isLowRamDevice();
        } else {
            return true;
        }
    }

    /**
     * 判断内存是否快要不足了
     */
    private boolean isMemoryLow(Context context) {
        // Asks for the service through the application context. If no ActivityManager is returned,
        // the device is reported as not low on memory.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // lowMemory reflects the system state at the moment of the call, so the answer can
            // differ from one request to the next.
            if (memoryInfo.lowMemory) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // When no ActivityManager is available, neither the bitmap pool nor the default request
        // options are changed.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);

            // The custom bitmap pool is used only on devices not flagged low-RAM whose memory
            // class is at most 128 MB. With the 0.345 multiplier, a 128 MB class caps the memory
            // cache plus pool at about 44 MB; only the pool size is applied here.
            if (!isLowMemoryDevice(activityManager) && activityManager.getMemoryClass() <= 128) {
                MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                        .setMemoryCacheScreens(3)//如果要缓存到内存中 放多少个屏幕的图片到内存中，采用屏幕作为度量单位是因为图片多数情况下用来显示到屏幕中
                        .setMaxSizeMultiplier(0.345f)//设置0到1之间数字 表示内存缓存使用的可用内存大小的百分比，不要设置为1.0 因为系统还需要内存来做其他事情
                        .build();
                builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
            }

            // The decode format is chosen in this order. The system low-memory flag gives RGB_565
            // at two bytes per pixel. A memory class of at most 128 MB with a screen wider than
            // 720 px also gives RGB_565. Otherwise the format is ARGB_8888 at four bytes per
            // pixel. For example, a 1080-wide screen with a 128 MB class gets RGB_565, while a 256
            // MB class gets ARGB_8888 unless lowMemory is set.
            if (memoryInfo.lowMemory) {
                builder.setDefaultRequestOptions(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565));
            } else if (activityManager.getMemoryClass() <= 128 && ScreenUtils.getScreenWidth() > 720) {
                builder.setDefaultRequestOptions(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565));
            } else {
                builder.setDefaultRequestOptions(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_ARGB_8888));
            }

        }
    }

    @Override
    public void clear(@Nullable Context context, @Nullable ImageConfigImpl config) {

    }

    @Override
    public void loadImage(@Nullable Context context, @Nullable final ImageConfigImpl config) {

        // Stays null when config is null or any step in the try block throws, because the catch
        // also takes NullPointerException. The method then returns without loading anything.
        RequestManager requestManager = null;

        try {
            //创建请求Url
            // 带token获取图片，判断传入token主要用于后续多界面使用
            if (TextUtils.isEmpty(config.getUrl())) {
                // No URL to build: getRequestBuilder loads the resource id.
            } else if (config.getToken() != null) {
                // A token takes precedence over a cache key, which is then ignored. The URL
                // carries one header whose name and value come from the token's getKey and
                // getToken.
                glideUrl = new GlideUrl(config.getUrl(),
                        new LazyHeaders.Builder().addHeader(config.getToken().getKey(), config.getToken().getToken()).build());

            }// 带缓存key的，加上cacheKey
            else if (config.cacheKey() != null) {
                // Reached only when the URL is non-empty, no token is set and a cache key is
                // given.
                glideUrl = new CustomCacheKeyUrl(config.getUrl(), config.cacheKey());
            }

            // The request manager is bound to the config's context, not to the context parameter
            // of this method.
            requestManager = Glide.with(config.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (requestManager == null) {
            return;
        }


        //设置请求内容Type
        RequestBuilder typeBuilder = requestManager.asDrawable();
        // A type code outside the listed constants matches no case and, like -1, keeps the
        // drawable builder created just above.
        switch (config.getImgType()) {
            case ImageConfig.TYPE_GIF:
                typeBuilder = requestManager.asGif();
                break;
            case ImageConfig.TYPE_BITMAP:
                typeBuilder = requestManager.asBitmap();
                break;
            case ImageConfig.TYPE_DRAWABLE:
                typeBuilder = requestManager.asDrawable();
                break;
            case ImageConfig.TYPE_FILE:
                typeBuilder = requestManager.asFile();
                break;
            // -1 is the builder default and keeps the drawable request type.
            case -1:
                // do nothing 
                break;
        }


        //设置RequestOptions即各种填充图设置
        boolean hasOption = false;
        // These options reach the request only when hasOption has become true. The video frame
        // settings and the passthrough transformation below do not set that flag on their own.
        RequestOptions options = new RequestOptions();
        // Resource ids of 0 or less, including the builder default of 0, mean no placeholder and
        // no error image.
        if (config.getPlaceholder() > 0) {
            options.placeholder(config.getPlaceholder());
            hasOption = true;
        }
        if (config.getErrorPic() > 0) {
            options.error(config.getErrorPic());
            hasOption = true;
        }

        //设置图形变换，包括圆角，模糊之类等等复杂图形效果定义
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        //设置视频取第几帧
        if (config.isVideo()) {
            // A negative start skips the frame option. OPTION_CLOSEST asks the retriever for the
            // frame nearest the given time rather than the nearest sync frame.
            if (config.videoStart() >= 0) {
                options.frame(config.videoStart());
            }
            options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
            // Returns the bitmap unchanged and sits first in the transformation list. It adds the
            // package name plus a fixed label to the disk cache key, which sets video results
            // apart in the cache.
            transformations.add(new BitmapTransformation() {
                @Override
                protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                    return toTransform;
                }

                @Override
                public void updateDiskCacheKey(MessageDigest messageDigest) {
                    try {
                        // An encoding error is only printed, and the digest then gets nothing from
                        // this transformation.
                        messageDigest.update((config.getContext().getPackageName() + "RotateTransform").getBytes("utf-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //比例变换 用于BitmapTransformation，FileTransformation,DrawableTransformation
        BitmapTransformation scaleTransformation = null;
        // At most one scale mode applies. Fit center also sets Glide's fitCenter option directly.
        // Each mode adds its transformation ahead of circle crop, rounding and blur, and the
        // MultiTransformation below applies them in list order.
        switch (config.getScaleMode()) {
            // ImageView.ScaleType.FIT_CENTER
            case ImageConfig.SCALE_MODE_FIT_CENTER:
                options.fitCenter();
                scaleTransformation = new FitCenter();
                hasOption = true;
                break;
            // ImageView.ScaleType.CENTER_CROP
            case ImageConfig.SCALE_MODE_CENTER_CROP:
                scaleTransformation = new CenterCrop();
                hasOption = true;
                break;
            // ImageView.ScaleType.CENTER_INSIDE
            case ImageConfig.SCALE_MODE_CENTER_INSIDE:
                scaleTransformation = new CenterInside();
                hasOption = true;
                break;
            case -1:
                //do nothing
                break;
        }
        if (scaleTransformation != null) {
            transformations.add(scaleTransformation);
        }

        //圆形裁剪 用于BitmapTransformation
        BitmapTransformation circleCrop = null;
        if (config.isCircleCrop()) {
            circleCrop = new CircleCrop();
            hasOption = true;
        }
        if (circleCrop != null) {
            transformations.add(circleCrop);
        }

        //圆角矩形变换 用于BitmapTransformation
        Transformation<Bitmap> roundedCornersTransformation = null;
        // Rounding uses a margin of 0 on all corners and applies only for a radius above zero, so
        // the default of -1 adds nothing.
        if (config.getRadius() > 0) {
            roundedCornersTransformation = new RoundedCornersTransformation(config.getRadius(), 0, RoundedCornersTransformation.CornerType.ALL);
            hasOption = true;
        }
        if (roundedCornersTransformation != null) {
            transformations.add(roundedCornersTransformation);
        }

        //模糊变换 用于BitmapTransformation
        Transformation<Bitmap> blurTransformation = null;
        if (config.isBlur()) {
            blurTransformation = new BlurTransformation();
            hasOption = true;
        }
        if (blurTransformation != null) {
            transformations.add(blurTransformation);
        }

        //重大改变，转换在一个函数中只能一次操作完，不能连续操作多个，需要用MultiTransformation将多个组装后再传递过来
        if (transformations.size() > 0)
            options.transform(new MultiTransformation(transformations));

        //图片大小
        if (config.isOverride() && config.getWidth() > 0) {
            // Needs both isOverride and a positive width. Height is passed as given, so the
            // decoded size follows these two numbers instead of the target view.
            options.override(config.getWidth(), config.getHeight());
            hasOption = true;
        }

        //取消淡入淡出效果
        if (config.isDontAnimate()) {
            options.dontAnimate();
            hasOption = true;
        }

        //不缓存到SDCARD中
        if (config.getDiskCacheStrategy() == ImageConfig.DISK_CACHE_STRATEGY_NONE) {
            // Only the NONE code changes the strategy. Any other value, including the default -1,
            // leaves Glide's default disk caching.
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            hasOption = true;
        }


        //用submit在后台加载
        if (config.isSubmit()) {

            // The submit path has no target view, so the listener is the only way the caller gets
            // the result. Returning false lets Glide finish the request normally.
            RequestBuilder requestBuilder = getRequestBuilder(typeBuilder, config);
            if (null != config.gettRequestListener()) {
                requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // The message of the failure exception is forwarded as the listener's
                        // error text.
                        config.gettRequestListener().onLoadFailed(e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        config.gettRequestListener().onSuccess(resource);

                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                        return false;
                    }
                });
            }
            // A low-memory check at request time switches to RGB_565, but only for requests that
            // carry options.
            if (hasOption) {
                if (isMemoryLow(config.getContext())) {
                    options.format(DecodeFormat.PREFER_RGB_565);
                }
                requestBuilder.apply(options);
            }

            // A positive width submits at width by height. Otherwise submit() loads the source at
            // its original size.
            if (config.getWidth() > 0) {
                requestBuilder.submit(config.getWidth(), config.getHeight());
            } else {
                requestBuilder.submit();
            }

        } else {
            RequestBuilder requestBuilder = getRequestBuilder(typeBuilder, config);
            // The cross-fade is attached as a drawable transition.
            if (config.isWithCrossFade()) {
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            }
            if (hasOption) {
                if (isMemoryLow(config.getContext())) {
                    options.format(DecodeFormat.PREFER_RGB_565);
                }
                requestBuilder.apply(options);
            }

            // A request listener takes precedence over a simple target. With both set, the result
            // goes into the ImageView and the simple target is not used.
            if (null != config.gettRequestListener()) {
                requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        config.gettRequestListener().onLoadFailed(e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        config.gettRequestListener().onSuccess(resource);
                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                        return false;
                    }
                });
                requestBuilder.into(config.getImageView());
            } else if (null != config.getSimpleTarget()) {
                // Delivers the resource to the config's callback without a view. The super call
                // keeps Glide's own failure handling before the callback runs.
                requestBuilder.into(new SimpleTarget() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        config.getSimpleTarget().onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        config.getSimpleTarget().onSuccess(resource);
                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                    }
                });
            } else {
                // With no callback at all, a listener that only calls showDetailInfo is attached,
                // and the image goes into the config's ImageView.
                requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        showDetailInfo(config.getImageView(), resource, config.getUrl());
                        return false;
                    }
                }).into(config.getImageView());
            }
        }


    }


    public static void showDetailInfo(View view, Object model, String url) {
    }

}
