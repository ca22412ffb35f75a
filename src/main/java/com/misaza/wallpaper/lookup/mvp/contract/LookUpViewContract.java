package com.misaza.wallpaper.lookup.mvp.contract;

import android.app.Activity;

import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * LookUpViewModule casts getActivity() to FragmentActivity when it builds RxPermissions.
 * Implementations must therefore return a FragmentActivity, or construction fails with
 * ClassCastException.
 */
public interface LookUpViewContract extends BaseRefreshView {
    Activity getActivity();

    long getUserId_2();

    String getWallpaperType();

    boolean isFavorite(WpDetailModel wallpaperDetail);

    void addFavorite(WpDetailModel wallpaperDetail);

    void removeFavorite(WpDetailModel wallpaperDetail);

    void refreshWallpaper(WpDetailModel wallpaperDetail);

    void applyWallpaper(WpDetailModel wallpaperDetail);

    void removeWallpaper(WpDetailModel wallpaperDetail);

    void addWallpaper(WpDetailModel wallpaperDetail);

    void setWallpaperApplied(WpDetailModel wallpaperDetail);

    void showAdView(NativeExpressADView nativeExpressADView, int position);

    long getCategoryId();

    int getSortType();

    void onWallpaperClick(WpDetailModel wallpaperDetail);

    List<String> getSelectedTags();

    /**
     * 显示空视图
     */
    void showEmptyView();

    void showLoadingDialog();

    int getPageIndex();

    int getPageSize();
}
