/*
 * Lists the queries and callbacks the look-up presenter's view must provide. On top of
 * BaseRefreshView it adds accessors for ids, page, category, user and wallpaper type, and actions
 * on a single WpDetailModel such as liking, applying, removing or saving it.
 */
package com.misaza.wallpaper.lookup.mvp.contract;

import android.app.Activity;

import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.wallpaper.bean.WpDetailModel;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public interface LookUpViewContract extends BaseRefreshView {
    /**
     * LookUpViewModule.providePermissions casts this result to FragmentActivity, so
     * implementations must return one.
     */
    Activity getActivity();

    long getAuthorUserId();

    String getPath();

    boolean isFavorite(WpDetailModel wallpaperDetail);

    void clickCaller(WpDetailModel wallpaperDetail);

    void clickLikes(WpDetailModel wallpaperDetail);

    void removeFromList(WpDetailModel wallpaperDetail);

    void applyWallpaper(WpDetailModel wallpaperDetail);

    void removeWallpaper(WpDetailModel wallpaperDetail);

    void saveToAlbum(WpDetailModel wallpaperDetail);

    void clickSetWp(WpDetailModel wallpaperDetail);

    void setAdPosition(NativeExpressADView nativeExpressADView, int position);

    long getCategoryId();

    int getCurrentPage();

    void clickAvatar(WpDetailModel wallpaperDetail);

    List<String> getIdList();

    void scrollToClicked();

    void myFavLoad();

    int getUserType();

    int getWpType();
}
