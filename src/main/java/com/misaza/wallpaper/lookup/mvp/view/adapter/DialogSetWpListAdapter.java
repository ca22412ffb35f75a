/*
 * Lists option strings in a dialog, showing each one in tv_dialog_item and passing the tapped
 * item's text to the callback given at construction. The two constructors differ only in which
 * callback interface they accept.
 */
package com.misaza.wallpaper.lookup.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.wallpaper.R;

/**
 * 弹窗中的选项列表，点击时回传选项文字
 */
public class DialogSetWpListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface AdapterClick {
        void itemClick(String text);
    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    public DialogSetWpListAdapter(int layoutResId, AdapterClick click) {
        super(layoutResId);
        // The text is looked up with getItem at tap time, so it matches the current data.
        setOnItemClickListener((adapter, view, position) -> click.itemClick(getItem(position)));
    }

    public DialogSetWpListAdapter(int layoutResId, OnItemClickListener listener) {
        super(layoutResId);
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position)));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_dialog_item, item);
    }
}
