package com.misaza.wallpaper.home.mvp.presenter;

import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.wallpaper.home.mvp.contract.WpTypeAllContract;

public class WpTypeAllPresenter extends BaseRefreshPresenter<WpTypeAllContract.Model, WpTypeAllContract.View> {

    /**
     * Defaults to 0, so the static kinds load until setType changes it.
     */
    private int type;

    public WpTypeAllPresenter(WpTypeAllContract.Model wpTypeAllContractModel, WpTypeAllContract.View wpTypeAllContractView) {

        super(wpTypeAllContractModel, wpTypeAllContractView);
    }

    @Override
    protected void getAdapterData(QueryParams query) {
        // Only 0 (static) and 1 (dynamic) issue a request; other values load nothing. The paging
        // query is not passed to either call.
        if (type == 0) {
            request(mModel.inquireAllStaticWallpaperKind(), Constants.NetRequetFlag.DATA_REFRESH);
        } else if (type == 1) {
            request(mModel.inquireAllDynamicWallpaperKind(), Constants.NetRequetFlag.DATA_REFRESH);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object object) {
        super.onDataOOrLSuccess(requestCode, object);
    }
}
