package com.misaza.wallpaper.api;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.wallpaper.bean.BannerDetail;
import com.misaza.wallpaper.bean.BannerModel;
import com.misaza.wallpaper.bean.UserInfo;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpSetPicModel;
import com.misaza.wallpaper.bean.WpType;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * ================================================
 * 展示 {@link Retrofit#create(Class)} 中需要传入的 ApiService 的使用方式
 * <p>
 * ================================================
 */
public interface MainService {


    /**
     * 检查版本
     *
     * @param flag
     * @return
     */
    @FormUrlEncoded
    @POST("app/sys/version?appType=Android")
    Observable<BaseResponse<Version>> version(@FieldMap Map<String, Object> flag);

    /*************************壁纸*********************************/

    /**
     * 查询所有的静态壁纸分类
     *
     * @return
     */
    @GET("static/v1.0/inquireAllStaticWallpaperKind")
    Observable<BaseResponse<List<WpType>>> inquireAllStaticWallpaperKind();

    /**
     * 查询首页显示的静态壁纸分类
     *
     * @return
     */
    @GET("static/v1.0/inquireHomeStaticWallpaperKind")
    Observable<BaseResponse<List<WpType>>> inquireHomeStaticWallpaperKind();

    /**
     * 查询某分类的静态壁纸(分类具体壁纸列表)
     *
     * @param page
     * @param size
     * @param kindId
     * @return
     */
    @GET("static/v1.0/inquireStaticWallpaperOfKind")
    Observable<BaseResponse<List<WpModel>>> inquireStaticWallpaperOfKind(
            @Query("currentPage") int page,
            @Query("pageSize") int size,
            @Query("kindId") long kindId);

    /**
     * 查询指定分类和用户的静态壁纸详情列表
     *
     * @param kindId
     * @param userId
     * @return
     */
    @GET("static/v1.0/inquireStaitcWallpaperDetailList")
    Observable<BaseResponse<List<WpDetailModel>>> inquireStaitcWallpaperDetailList(
            @Query("currentPage") int page,
            @Query("pageSize") int size,
            @Query("kindId") long kindId,
            @Query("userId") String userId);

    /************************风景动态壁纸**************************************/

    /**
     * 查询所有的动态壁纸分类
     *
     * @return
     */
    @GET("dynamic/v1.0/inquireAllDynamicWallpaperKind")
    Observable<BaseResponse<List<WpType>>> inquireAllDynamicWallpaperKind();

    /**
     * 首页风景 主页额外显示的分类
     *
     * @return
     */
    @GET("dynamic/v1.0/inquireHomeDynamicWallpaperKind")
    Observable<BaseResponse<List<WpType>>> inquireHomeDynamicWallpaperKind();

    /**
     * 查询某分类的动态壁纸
     *
     * @param page
     * @param size
     * @return
     */
    @GET("dynamic/v1.0/inquireDynamicWallpaperOfKind")
    Observable<BaseResponse<List<WpModel>>> inquireDynamicWallpaperOfKind(
            @Query("currentPage") int page,
            @Query("pageSize") int size,
            @Query("kindId") long kindId);

    /**
     * 查询指定分类和用户的动态壁纸详情列表
     *
     * @param page
     * @param size
     * @param kindId
     * @param userId
     * @return
     */
    @GET("dynamic/v1.0/inquireDynamicWallpaperDetailList")
    Observable<BaseResponse<List<WpDetailModel>>> inquireDynamicWallpaperDetailList(@Query("currentPage") int page,
                                                                                          @Query("pageSize") int size,
                                                                                          @Query("kindId") long kindId,
                                                                                          @Query("userId") String userId);


    /****************************情侣壁纸*****************************************/
    /**
     * 查询情侣壁纸
     *
     * @param page
     * @param size
     * @return
     */
    @GET("couple/v1.0/inquireCoupleWallpaper")
    Observable<BaseResponse<List<WpSetPicModel>>> inquireCoupleWallpaper(
            @Query("currentPage") int page,
            @Query("pageSize") int size);

    /**
     * 查询情侣壁纸详细
     *
     * @param page
     * @param size
     * @param userId
     * @return
     */
    @GET("couple/v1.0/inquireCoupleWallpaperDetailList")
    Observable<BaseResponse<List<WpDetailModel>>> inquireCoupleWallpaperDetailList(@Query("currentPage") int page,
                                                                                          @Query("pageSize") int size,
                                                                                          @Query("userId") String userId);
    /**
     * 查询用户情侣壁纸
     * @param page
     * @param size
     * @param userId
     * @return
     */
    @GET("couple/v1.0/inquireCoupleWallpaperOfUser")
    Observable<BaseResponse<List<WpSetPicModel>>> inquireCoupleWallpaperOfUser(@Query("currentPage") int page,
                                                                        @Query("pageSize") int size,
                                                                        @Query("userId") long userId);
    /******************************个人数据**************************************/
    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    @GET("user/v1.0/inquireUserInfo")
    Observable<BaseResponse<UserInfo>> inquireUserInfo(@Query("userId") long userId);

    /**
     * 用户的静态壁纸列表
     *
     * @param page
     * @param size
     * @param userId
     * @return
     */
    @GET("static/v1.0/inquireStaticWallpaperOfUser")
    Observable<BaseResponse<List<WpModel>>> inquireStaticWallpaperOfUser(@Query("currentPage") int page,
                                                                                @Query("pageSize") int size,
                                                                                @Query("userId") long userId);

    /**
     * 用户的动态壁纸列表
     *
     * @param page
     * @param size
     * @param userId
     * @return
     */
    @GET("dynamic/v1.0/inquireDynamicWallpaperOfUser")
    Observable<BaseResponse<List<WpModel>>> inquireDynamicWallpaperOfUser(@Query("currentPage") int page,
                                                                                @Query("pageSize") int size,
                                                                                @Query("userId") long userId);



    /**
     * 首页轮播图
     */
    @GET("dynamic/v1.0/inquireBanner")
    Observable<BaseResponse<List<BannerModel>>> inquireBanners();

    /**
     * 每日推荐的动态壁纸
     */
    @GET("dynamic/v1.0/inquireDayRecommend")
    Observable<BaseResponse<List<WpModel>>> inquireDayRecommend();

    /**
     * 轮播图专题：头图和该分类的一页动态壁纸
     */
    @GET("dynamic/v1.0/inquireBannerDetail")
    Observable<BaseResponse<BannerDetail>> inquireBannerDetail(@Query("currentPage") int page,
                                                               @Query("pageSize") int size,
                                                               @Query("kindId") long kindId);

    /**
     * 指定 id 的动态壁纸详情，ids 以逗号分隔
     */
    @GET("dynamic/v1.0/inquireWallpaperDetailByIds")
    Observable<BaseResponse<List<WpDetailModel>>> inquireWallpaperDetailByIds(@Query("ids") String ids);

    /**
     * 更多推荐的动态壁纸
     */
    @GET("dynamic/v1.0/inquireMoreRecommend")
    Observable<BaseResponse<List<WpModel>>> inquireMoreRecommend();
}
