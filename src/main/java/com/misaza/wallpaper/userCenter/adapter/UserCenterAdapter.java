/*
 * Binds a list of plain strings to rows of the given layout, writing each string into that row's
 * tv_title view, so the layout passed in must contain that id.
 */
package com.misaza.wallpaper.userCenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.wallpaper.R;

import java.util.List;

public class UserCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserCenterAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
