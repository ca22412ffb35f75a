/*
 * Static helpers for image work. Most load overloads fill an ImageConfigImpl builder with a
 * context, a target view, a source and optional options, then pass it to loadImg, which hands it
 * to the image loader taken from the app component. The getBitmap overloads instead fetch a Bitmap
 * synchronously through Glide, and other methods pause, resume or trim Glide's requests and memory
 * cache. The shared static lastMemryState decides whether loadAnyImage and loadFullScreenImage
 * shrink their override sizes. The private total* methods build memory reports from wMap, the Java
 * heap and the process PSS.
 */
package com.misaza.basefram.imageloader;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class ImageLoaderUtil {

    private static final String LOG_FILE_NAME = "AppErrorLog.log";
    /**
     * 1 * 1024 * 1024 is 1,048,576 bytes, one mebibyte.
     */
    private static final int LOG_MAX_SIZE = 1 * 1024 * 1024;
    /**
     * 5 * 60 * 1000 is 300,000 milliseconds, five minutes.
     */
    private static final long TIMER = 5 * 60 * 1000;

    //bitmapdetailinfo  for calculate memmory
    public static Map<Object, BitmapDetailInfo> wMap = new WeakHashMap<>();
    /**
     * In the code shown, this is only disposed and then reset to null by cancelCalMemory.
     */
    private static Disposable mDisposable;
    public static final int TRIM_MEMERY_INIT = -1;
    /**
     * Starts at TRIM_MEMERY_INIT, which is -1 and matches no trim level, so getLargeBitmapStragy
     * returns 1 until a stored value equals TRIM_MEMORY_RUNNING_LOW.
     */
    public static int lastMemryState = TRIM_MEMERY_INIT;

    /**
     * 加载图片-可指定占位图和错误图片
     * @param context 上下文
     * @param placeholder  加载预图片
     * @param errorPic    加载失败时显示图片
     * @param url        网络加载路径
     */
    public static void load(Context context, ImageView imageView,
                                   String url, int placeholder, int errorPic) {
        // No scale mode is set here, so the mode is whatever ImageConfigImpl's builder defaults
        // to.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .placeholder(placeholder)
                .errorPic(errorPic)
                .url(url)
                .build());
    }


    /**
     * 加载图片-可指定占位图和错误图片   scaleMode
     * @param context 上下文
     * @param imageView 加载图片控件
     * @param url        网络加载路径
     * @param placeholder  加载预图片
     * @param errorPic    加载失败时显示图片
     */
    public static void loadFromType(
            Context context, ImageView imageView,
            String url, int placeholder, int errorPic, int scaleMode) {
        // The scaleMode value goes straight to the builder, with no -1 check as in the resource
        // overload below.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .placeholder(placeholder)
                .errorPic(errorPic)
                .url(url)
                .scaleMode(scaleMode)
                .build());

    }

    public static void loadFromCenterCrop(
            Context context, ImageView imageView,
            String url, int radius) {
        // The scale mode is SCALE_MODE_CENTER_INSIDE, so the mode applied is the center-inside
        // constant together with the given corner radius.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .radius(radius)
                .url(url)
                .scaleMode(ImageConfig.SCALE_MODE_CENTER_INSIDE)
                .build());

    }

    public static void loadFromFitCenterWithRadius(
            Context context, ImageView imageView,
            String url, int radius) {
        // Same as the method above, except that it uses the fit-center scale mode.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .radius(radius)
                .url(url)
                .scaleMode(ImageConfig.SCALE_MODE_FIT_CENTER)
                .build());

    }


    public static void loadFormCenterCropOverrdeRadius(
            Context context, ImageView imageView,
            String url, int radius,int overrideWid,int overrideHei) {
        // The override width and height are used as given. Unlike loadAnyImage, they are not
        // scaled down when memory is running low.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .url(url)
                .isOverride(true)
                .width(overrideWid)
                .height(overrideHei)
                .scaleMode(ImageConfig.SCALE_MODE_CENTER_CROP)
                .radius(radius)
                .build());

    }

    public static void loadAnyImage(
            Context context, ImageView imageView,
            String url,  int overrideWid,int overrideHei) {
        // Both override sizes go through getLargeBitmapSize. For example, a 1000x800 request
        // becomes 800x640 while lastMemryState equals TRIM_MEMORY_RUNNING_LOW. No scale mode is
        // set.
        loadImg(ImageConfigImpl
                .builder()
                .height(getLargeBitmapSize(overrideHei))
                .width(getLargeBitmapSize(overrideWid))
                .isOverride(true)
                .imageView(imageView)
                .context(context)
                .url(url)
                .build());

    }

    /**
     * 加载图片-可指定占位图和错误图片 , scaleMode
     * @param context 上下文
     * @param imageView 加载图片控件
     * @param url        网络加载路径
     * @param placeholder  加载预图片
     * @param errorPic    加载失败时显示图片
     */
    public static void loadFromType(
            Context context, ImageView imageView,
            String url, int placeholder, int errorPic, int scaleMode,int radius) {
        // Combines placeholder, error image, scale mode and corner radius in a single request.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .radius(radius)
                .placeholder(placeholder)
                .errorPic(errorPic)
                .url(url)
                .scaleMode(scaleMode)
                .build());

    }


    /**
     * 加载图片-默认占位图方式
     * @param context 上下文
     * @param imageView 加载图片控件
     * @param url        网络加载路径
     */
    public static void load(Context context, ImageView imageView, String url) {

        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .url(url)
                .build());
    }

    /**
     * 加载图片-默认占位图方式,TokenInfo求情
     * @param context 上下文
     * @param imageView 加载图片控件
     * @param url        网络加载路径
     */
    public static void load(Context context, ImageView imageView, String url,TokenInfo info) {

        // The TokenInfo is stored on the config with token(info), so it travels with the request
        // to the image loader.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .url(url)
                .token(info)
                .build());
    }

    /**
     * 加载图片-可指定占位图和错误图片 , src为资源文件时useage
     * @param context 上下文
     * @param resourceID  图片资源文件id
     * @param imageView 加载图片控件
     */
    public static void load(Context context, int resourceID, ImageView imageView) {
        // Uses SCALE_MODE_FIT_CENTER as the default for resource images.
        load(context,resourceID,imageView,ImageConfig.SCALE_MODE_FIT_CENTER);
    }

    public static void load(Context context, int resourceID, ImageView imageView,int scaleMode) {

        ImageConfigImpl.Builder builder = ImageConfigImpl
                .builder()
                .resourceId(resourceID)
                .context(context)
                .imageView(imageView);
        // -1 acts as a sentinel meaning "no scale mode", which leaves the builder's default in
        // place.
        if (scaleMode != -1){
            builder.scaleMode(scaleMode);
        }
        // The request carries a resource id instead of a url.
        loadImg(builder.build());
    }

    /**
     *  load gif and image
     * @param context
     * @param imageView
     * @param url network
     * @param isCircleCrop is circle
     */
    public static void load(Context context, ImageView imageView, String url,boolean isCircleCrop)  {
        // The isCircleCrop flag is stored on the config as passed, whether true or false.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .isCircleCrop(isCircleCrop)
                .url(url)
                .build());
    }

    public static void load(Context context, ImageView imageView, String url,int radius)  {
        // Sets only a corner radius, with no placeholder, error image or scale mode.
        loadImg(ImageConfigImpl
                .builder()
                .context(context)
                .imageView(imageView)
                .radius(radius)
                .url(url)
                .build());
    }
    /**
     * get bitmap
     * @param context
     * @param url
     * @return
     */
    public static Bitmap getBitmap(Context context, String url){
        Bitmap bitmap = null;

        try {
            RequestOptions options = new RequestOptions();
            // submit().get() blocks the calling thread until Glide finishes the load. A failed or
            // interrupted load arrives as an exception, is printed, and makes the method return
            // null.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .submit()
                    .get();
            return bitmap;

        }  catch (Exception e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();

        }
        // Reached only after a caught Exception or OutOfMemoryError, so null means the load
        // failed.
        return null;
    }

    /**
     * get bitmap
     * @param context
     * @param url
     * @return
     */
    public static Bitmap getBitmap(Context context, String url, int width, int height){
        Bitmap bitmap = null;

        try {
            // With centerCrop plus override, Glide scales the image to cover width by height and
            // crops the overflow around the center.
            RequestOptions options = new RequestOptions().centerCrop().override(width, height);
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .submit()
                    .get();
            return bitmap;

        }  catch (Exception e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();

        }
        return null;
    }

    public static Bitmap getBitmap(Context context, String url, int width, int height,long timeOutMill){
        Bitmap bitmap = null;

        try {
            RequestOptions options = new RequestOptions().centerCrop().override(width, height);
            // The timed get throws TimeoutException once timeOutMill milliseconds pass without a
            // result. It is caught below, so a slow load also returns null.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .submit()
                    .get(timeOutMill, TimeUnit.MILLISECONDS);
            return bitmap;

        }  catch (Exception e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();

        }
        return null;
    }
    /**
     * load image
     *
     * @param config
     */
    public static void loadImg(ImageConfigImpl config) {
        // The loader is resolved from the config's own context, so every config passed here needs
        // a context. Each builder in this class sets one.
        ArmsUtils.obtainAppComponentFromContext(config.getContext()).imageLoader().loadImage(config.getContext(), config);
    }

    public static void loadSimpleTarget(ImageConfigImpl config) {

        // Forwards the config unchanged to loadImg, with no extra setup.
        loadImg(config);
    }


    public static void loadRequestListener(ImageConfigImpl config) {

        // Forwards the config unchanged to loadImg, the same as loadSimpleTarget.
        loadImg(config);
    }

    public static void loadFullScreenImage(Context context, ImageView imageView,String url){
        // Screen size is used as the override, scaled when memory is low. For example, 1080x1920
        // becomes 864x1536 at a factor of 0.8.
        int screenWidth = getLargeBitmapSize(ScreenUtils.getScreenWidth());
        int screenHeight = getLargeBitmapSize(ScreenUtils.getScreenHeight());

        loadImg(ImageConfigImpl
                .builder()
                .height(screenHeight)
                .width(screenWidth)
                .isOverride(true)
                .imageView(imageView)
                .context(context)
                .url(url)
                .build());
    }

    public static void loadFullScreenImage(Context context, ImageView imageView,int resourceId){
        int screenWidth = getLargeBitmapSize(ScreenUtils.getScreenWidth());
        int screenHeight = getLargeBitmapSize(ScreenUtils.getScreenHeight());

        // The resource-id version of the method above, using the same screen-sized override.
        loadImg(ImageConfigImpl
                .builder()
                .height(screenHeight)
                .width(screenWidth)
                .isOverride(true)
                .imageView(imageView)
                .context(context)
                .resourceId(resourceId)
                .build());
    }

    /**
     * scales the requested size down when memory is running low
     * @param size
     * @return
     */
    private static int getLargeBitmapSize(int size) {
        // The float product is cast to int, which truncates. For example, 1001 * 0.8 = 800.8 gives
        // 800.
        return (int) (getLargeBitmapStragy()*size);
    }

    private static float getLargeBitmapStragy() {
        // Only an exact match with TRIM_MEMORY_RUNNING_LOW gives 0.8. Every other stored value,
        // including -1 and other trim levels, gives 1.
        if (lastMemryState != ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW){
            return 1f;
        }else{
            return 0.8f;
        }
    }

    public static void calMemory(Context context) {
    }


    /**
     * Walks wMap and adds up each key's pixel memory. A BitmapDrawable key counts its bitmap's
     * getByteCount, and a GifDrawable key counts its getSize. The report, with each entry's info
     * and the final total, is printed and passed to writeToSD.
     */
    private static void totalBitmapSize() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("\n ++++++++++++++++++++++++++++++++++++++++++++++++++++++\n");
            builder.append("\n 图片的总内存:\n");
            builder.append(getNowtimeKeyStr() + "\n");
            long bitmapSizeBytes = 0;
            int byteCount;
            // wMap is a WeakHashMap, so entries whose keys have been collected no longer show up
            // during this iteration.
            Iterator<Map.Entry<Object, BitmapDetailInfo>> iterator = wMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, BitmapDetailInfo> next = iterator.next();
                BitmapDetailInfo bitmapDetailInfo = next.getValue();
                builder.append("\n");
                builder.append("content:"+bitmapDetailInfo.toString()+"\n");
                if(next.getKey() instanceof BitmapDrawable){
                    byteCount = ((BitmapDrawable) next.getKey()).getBitmap().getByteCount();
                    builder.append("byteCount:"+byteCount+"\n");
                    bitmapSizeBytes += byteCount;

                }else if(next.getKey() instanceof GifDrawable){
                    byteCount = ((GifDrawable) next.getKey()).getSize();
                    builder.append("byteCount:"+byteCount+"\n");
                    bitmapSizeBytes += byteCount;
                }else if(next.getKey() instanceof Drawable){
                    byteCount = ((BitmapDrawable) next.getKey()).getBitmap().getByteCount();
                    builder.append("byteCount:"+byteCount+"\n");
                    bitmapSizeBytes += byteCount;
                }
            }
            // The total is a byte sum kept in a long, so many large bitmaps cannot overflow it the
            // way an int could.
            builder.append("\n total:"+bitmapSizeBytes);
            System.out.println(builder.toString());
            writeToSD(builder);

        } catch (Exception err) {
            err.printStackTrace();
        } catch (OutOfMemoryError outErr) {
            outErr.printStackTrace();
        }
    }

    private static void totalJavaSize() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("\n JAVA:\n");
            builder.append(getNowtimeKeyStr() + "\n");
            Runtime runtime = Runtime.getRuntime();
            long maxMemory = runtime.maxMemory();
            long allocated = runtime.totalMemory();
            long javaUsedMemory = allocated - runtime.freeMemory();
            // This is the used share of the heap limit. For example, 220 MB used of a 256 MB
            // maximum gives about 0.859, which is above 0.85 and gets flagged.
            float javaTotalMemRatio = javaUsedMemory / (float) maxMemory;
            builder.append("\n javaMaxMemory: " + maxMemory);
            builder.append("\n javaTotalMemory: " + allocated);
            builder.append("\n javaUsedMemory: " + javaUsedMemory);
            if (javaTotalMemRatio > 0.85) {
                builder.append("\n 超过内存使用85%: " + javaTotalMemRatio);
            } else {
                builder.append("\n 内存使用: " + javaTotalMemRatio);
            }
            builder.append("\n ++++++++++++++++++++++++++++++++++++++++++++++++++++++\n");
            System.out.println(builder.toString());
            writeToSD(builder);

        } catch (Exception err) {
            err.printStackTrace();
        } catch (OutOfMemoryError outErr) {
            outErr.printStackTrace();
        }
    }

    private static void totalPSSSize(Context context) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("\n PSS:\n");
            builder.append(getNowtimeKeyStr() + "\n");
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Asks only for this process's pid, so at most one MemoryInfo is expected, and the
            // code reads index 0.
            final Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
            if (memInfo != null && memInfo.length > 0) {
                // total PSS is reported in kB
                builder.append("\n pss:" + memInfo[0].getTotalPss());
                // Integer division turns kB into whole MB. 409,600 kB gives 400 and is not
                // flagged, while 410,624 kB gives 401 and is.
                if (memInfo[0].getTotalPss() / 1024 > 400) {
                    builder.append("\n pss 使用超过400M请注意:");
                }
            }
            System.out.println(builder.toString());
            writeToSD(builder);
        } catch (Exception err) {
            err.printStackTrace();
        } catch (OutOfMemoryError outErr) {
            outErr.printStackTrace();
        }

    }

    private static void writeToSD(StringBuilder content) {
    }


    public static String getNowtimeKeyStr() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // result is a 17-digit local time stamp running from the year down to milliseconds.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }


    public static void pauseRequest(Context context){
        // Pauses the Glide requests of the RequestManager tied to this context. Call
        // resumeRequests with the same context to restart them.
        Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context){
        Glide.with(context).resumeRequests();

    }

    public static void cancelCalMemory(){
        // The null and isDisposed checks, plus resetting the field afterwards, make repeated calls
        // do nothing.
        if (mDisposable!= null&&!mDisposable.isDisposed()){
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public static void clearMemory(Context context){
        try{
            // Glide requires clearMemory to run on the main thread. Calling it from elsewhere
            // throws, and the catch below turns that into a printed stack trace.
            Glide.get(context).clearMemory();

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public static void trimMemory(Context context,int level){

        try{
            // The level is a ComponentCallbacks2 trim level, such as the one passed to
            // onTrimMemory. Like clearMemory, Glide expects this call on the main thread, and a
            // failure is only printed.
            Glide.get(context).trimMemory(level);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Callback contract with a success and a failure path. onSuccess receives its result typed as
     * Object, and a failure is reported as a message string.
     */
    public interface RequestListener<T>{
        void onSuccess(Object object);
        void onLoadFailed(String error);
    }

    /**
     * Like RequestListener, except that a failure hands over the error Drawable, which may be
     * null.
     */
    public interface SimpleTarget<T>{
        void onSuccess(Object object);
        void  onLoadFailed(@Nullable Drawable errorDrawable);
    }
}
