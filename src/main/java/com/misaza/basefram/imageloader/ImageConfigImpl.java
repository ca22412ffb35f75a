package com.misaza.basefram.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Describes one image request for GlideImageLoader. Callers set values on the nested Builder,
 * build copies every builder value into a new instance through the private constructor, and the
 * loader reads them through the getters. A value of -1 marks an option as unset: imgType -1 keeps
 * the drawable request type and scaleMode -1 adds no scaling. A radius or width of -1 fails the
 * loader's greater-than-zero checks, and diskCacheStrategy -1 keeps Glide's default caching.
 */
public class ImageConfigImpl extends ImageConfig {
    //context
    private Context context;
    //图片（效果）类型
    private int imgType = -1;
    //是否用submit在后台加载
    private boolean isSubmit = false;
    //图片宽
    private int width = -1;
    //高
    private int height = -1;
    private boolean isGet = false;
    //圆形裁剪
    private boolean isCircleCrop = false;
    //裁剪方式
    private int scaleMode = -1;
    //圆角
    private int radius = -1;
    //是否按宽高指定图片大小
    private boolean isOverride = false;
    //渐变效果
    private boolean isWithCrossFade = false;
    //取消淡入淡出效果
    private boolean isDontAnimate = false;
    //不缓存到sdcard
    private int diskCacheStrategy = -1;

    //请求头中携带的token
    private TokenInfo token;

    //缓存时的key
    private String cacheKey;

    /**
     * 回调
     */
    private ImageLoaderUtil.RequestListener tRequestListener;
    /**
     * Used only on the non-submit path and only when no tRequestListener is set. The loader then
     * hands the result to this target instead of the ImageView.
     */
    private ImageLoaderUtil.SimpleTarget simpleTarget;

    /**
     * 是否变换灰色
     */
    private boolean isGrayImage = false;

    /**
     * 是否为视频
     */
    private boolean isVideo = false;

    /**
     * Frame time in microseconds, passed to Glide's frame option when isVideo is true. The default
     * of 0 passes the zero-or-more check, so a video request asks for the frame at time 0 unless a
     * negative value is given.
     */
    private long videoStart = 0;

    /**
     * 是否模糊处理
     */
    private boolean isBlur = false;


    /**
     * The only way to obtain a Builder from outside, because the constructors of both Builder and
     * this class are private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter stores one value and returns the builder for chaining, with no checks.
     * Combinations are resolved by GlideImageLoader: a token wins over a cacheKey, and a request
     * listener wins over a simple target.
     */
    public static final class Builder {
        //context
        private Context context;
        //图片（效果）类型
        private int imgType = -1;
        //是否用submit在后台加载
        private boolean isSubmit = false;
        //图片宽
        private int width = -1;
        //高
        private int height = -1;
        private boolean isGet = false;
        //圆形裁剪
        private boolean isCircleCrop = false;
        //裁剪方式
        private int scaleMode = -1;
        //圆角
        private int radius = -1;
        //是否按宽高指定图片大小
        private boolean isOverride = false;
        //渐变效果
        private boolean isWithCrossFade = false;
        //取消淡入淡出效果
        private boolean isDontAnimate = false;
        //不缓存到sdcard 默认不设置
        private int diskCacheStrategy = -1;

        //请求头中携带的token
        private TokenInfo token;

        //缓存时的key
        private String cacheKey;

        /**
         * 回调
         */
        private ImageLoaderUtil.RequestListener tRequestListener;
        private ImageLoaderUtil.SimpleTarget simpleTarget;


        /**
         * 本地资源id，url为空时加载
         */
        private int resourceId;

        /**
         * 是否变换灰色
         */
        private boolean isGrayImage = false;

        /**
         * 占位资源，加载过程中的填充
         */
        private int placeholder;
        /**
         * 错误资源，加载错误的填充
         */
        private int errorPic;
        /**
         * 真正的对象显示
         */
        private ImageView imageView;
        /**
         * 图片Url
         */
        private String url;

        /**
         * 设置是否为视频
         */
        private boolean isVideo = false;

        private long videoStart = 0;

        /**
         * 是否模糊处理
         */
        private boolean isBlur = false;



        private Builder() {
        }


        /**
         * Can be called repeatedly. Each call yields a new config holding the builder's values at
         * that moment.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }

        /**
         * A non-null key makes the loader wrap the URL in CustomCacheKeyUrl, unless a token is
         * also set.
         */
        public Builder cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Only ImageConfig.DISK_CACHE_STRATEGY_NONE (1) changes behaviour. Any other value keeps
         * Glide's default disk cache strategy.
         */
        public Builder diskCacheStrategy(int diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder grayImage() {
            this.isGrayImage = true;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Expects one of the ImageConfig TYPE_ codes. Any other value, like the default -1, leaves
         * the drawable request type.
         */
        public Builder imgType(int imgType) {
            this.imgType = imgType;
            return this;
        }


        public Builder isBlur(boolean isBlur) {
            this.isBlur = isBlur;
            return this;
        }

        public Builder isCircleCrop(boolean isCircleCrop) {
            this.isCircleCrop = isCircleCrop;
            return this;
        }

        public Builder isDontAnimate(boolean isDontAnimate) {
            this.isDontAnimate = isDontAnimate;
            return this;
        }

        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder isOverride(boolean isOverride) {
            this.isOverride = isOverride;
            return this;
        }

        public Builder isSubmit(boolean isSubmit) {
            this.isSubmit = isSubmit;
            return this;
        }

        public Builder isVideo(boolean isVideo) {
            this.isVideo = isVideo;
            return this;
        }

        public Builder isWithCrossFade(boolean isWithCrossFade) {
            this.isWithCrossFade = isWithCrossFade;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }


        /**
         * Sets the corner radius for RoundedCornersTransformation, applied to all corners with no
         * margin. Zero or negative values add no rounding.
         */
        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Loaded only when url is null or empty, whatever token or cacheKey is set.
         */
        public Builder resourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder scaleMode(int scaleMode) {
            this.scaleMode = scaleMode;
            return this;
        }

        public Builder simpleTarget(ImageLoaderUtil.SimpleTarget simpleTarget) {
            this.simpleTarget = simpleTarget;
            return this;
        }

        public Builder tRequestListener(ImageLoaderUtil.RequestListener tRequestListener) {
            this.tRequestListener = tRequestListener;
            return this;
        }

        /**
         * The token's key and token value become the name and value of one request header.
         */
        public Builder token(TokenInfo token) {
            this.token = token;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder videoStart(long videoStart) {
            this.videoStart = videoStart;
            return this;
        }

        /**
         * Used as the submit size when greater than zero, and as the override size only together
         * with isOverride. The height is passed along with it as given.
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

    }

    /**
     * url, imageView, placeholder and errorPic are inherited fields, resourceId comes from
     * ImageConfig, and every other field is declared in this class. A field added to Builder must
     * also be copied here, or built configs keep its class default.
     */
    private ImageConfigImpl(Builder builder) {
        cacheKey = builder.cacheKey;
        url = builder.url;
        token = builder.token;
        imageView = builder.imageView;
        placeholder = builder.placeholder;
        errorPic = builder.errorPic;
        context = builder.context;
        imgType = builder.imgType;
        isSubmit = builder.isSubmit;
        width = builder.width;
        height = builder.height;
        isGet = builder.isGet;
        isCircleCrop = builder.isCircleCrop;
        scaleMode = builder.scaleMode;
        radius = builder.radius;
        isOverride = builder.isOverride;
        isWithCrossFade = builder.isWithCrossFade;
        isDontAnimate = builder.isDontAnimate;
        diskCacheStrategy = builder.diskCacheStrategy;
        tRequestListener = builder.tRequestListener;
        simpleTarget = builder.simpleTarget;
        isGrayImage = builder.isGrayImage;
        resourceId = builder.resourceId;
        isVideo = builder.isVideo;
        videoStart = builder.videoStart;
        isBlur = builder.isBlur;
    }

    public String cacheKey() {
        return cacheKey;
    }

    public Context getContext() {
        return this.context;
    }

    public int getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getHeight() {
        return height;
    }

    public int getImgType() {
        return imgType;
    }

    public int getRadius() {
        return radius;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public ImageLoaderUtil.SimpleTarget getSimpleTarget() {
        return this.simpleTarget;
    }

    public TokenInfo getToken() {
        return token;
    }

    public int getWidth() {
        return width;
    }

    public ImageLoaderUtil.RequestListener gettRequestListener() {
        return this.tRequestListener;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public boolean isCircleCrop() {
        return isCircleCrop;
    }

    public boolean isDontAnimate() {
        return isDontAnimate;
    }

    public boolean isGet() {
        return isGet;
    }

    public boolean isGrayImage() {
        return isGrayImage;
    }


    public boolean isOverride() {
        return isOverride;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isWithCrossFade() {
        return isWithCrossFade;
    }

    public long videoStart() {
        return videoStart;
    }
}
