/*
 * Defines View and Model interfaces for a paged list of WpSetPicModel items. All three Model
 * queries take two paging ints, one also takes a user id and one an int type. The View reports
 * plain, left and right clicks, the last two with a position, and exposes its Fragment plus its
 * type, kind id and user values.
 */
package com.misaza.wallpaper.home.mvp.contract;

import androidx.fragment.app.Fragment;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.wallpaper.bean.WpSetPicModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface WpTypeSetPicContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseRefreshView {
        void click(WpSetPicModel wpSetPicModel);

        void clickLeft(WpSetPicModel wpSetPicModel, int position);

        void clickRight(WpSetPicModel wpSetPicModel, int postion);

        Fragment getFragment();

        int getWpType();

        long getKindId();

        void refreshFrame();

        int getUserType();

        long getUserId();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<WpSetPicModel>>> inquireCoupleWallpaper(int pageIndex, int pageNum);

        Observable<BaseResponse<List<WpSetPicModel>>> inquireCoupleWallpaperOfUser(int pageIndex, int pageNum, long userId);

        Observable<BaseResponse<List<WpSetPicModel>>> getWpSetPicModelList(int pageIndex, int pageNum, int type);
    }
}
