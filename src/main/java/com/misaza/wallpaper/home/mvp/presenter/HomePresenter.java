package com.misaza.wallpaper.home.mvp.presenter;

import android.os.Handler;

import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.BannerModel;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.bean.WpType;
import com.misaza.wallpaper.main.mvp.contract.HomeContractModel;
import com.misaza.wallpaper.main.mvp.contract.HomeContractView;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContractModel, HomeContractView> {

    public HomePresenter(HomeContractModel homeContractModel, HomeContractView homeContractView) {

        super(homeContractModel, homeContractView);
    }


    /**
     * 获取壁纸分类
     */
    public void getType() {
        // View type 0 loads the static kinds and 1 the dynamic kinds. Type 2 produces a single "all"
        // entry after 500 ms. Any other value makes no request.
        if (mRootView.getType() == 0) {
            request(mModel.inquireHomeStaticWallpaperKind(), Constants.NetRequetFlag.GET_WP_TYPE);
        } else if (mRootView.getType() == 1) {
            request(mModel.inquireHomeDynamicWallpaperKind(), Constants.NetRequetFlag.GET_WP_TYPE);
        } else if (mRootView.getType() == 2) {
            // The Handler binds to the calling thread's Looper, so this must be called on a thread
            // that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<WpType> types = new ArrayList<>();
                    WpType type = new WpType();
                    // The id of -1 marks the synthetic "all" entry. It is delivered through the
                    // same request code as real type lists, so the view handles both the same way.
                    type.setId(-1);
                    type.setName(mRootView.getContext().getString(R.string.hero_all_type));
                    types.add(type);
                    onDataOOrLSuccess(Constants.NetRequetFlag.GET_WP_TYPE, types);
                }
            }, 500);
        }
    }


    /**
     * 请求推荐分类 横幅
     */
    public void requestBanners() {
        request(mModel.inquireBanners(), Constants.NetRequetFlag.GET_BANNER);
    }

    public void requestDayRecommend() {
        request(mModel.inquireDayRecommend(), Constants.NetRequetFlag.GET_DAY_RANDOM);
    }

    /**
     * The request code selects the view method and must match the code passed to request. Other
     * codes are ignored. The payload is cast unchecked to the list type of that request.
     */
    @Override
    public void onDataOOrLSuccess(int requestCode, Object object) {
        if (requestCode == Constants.NetRequetFlag.GET_WP_TYPE) {
            mRootView.onTypesLoaded((List<WpType>) object);
        } else if (requestCode == Constants.NetRequetFlag.GET_BANNER) {
            mRootView.showBanners((List<BannerModel>) object);
        } else if (requestCode == Constants.NetRequetFlag.GET_DAY_RANDOM) {
            mRootView.showRecommendWallpapers((List<WpModel>) object);
        }
    }
}
