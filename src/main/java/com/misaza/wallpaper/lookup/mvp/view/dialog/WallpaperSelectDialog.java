/*
 * Bottom-anchored, full-width list dialog that shows the given tags and reports the one tapped.
 * Tapping a row calls the optional SelectListener with that tag and then dismisses; the cancel
 * view dismisses without any callback. Height comes from the number of tags, so the tag list must
 * be non-null before the window is set up.
 */
package com.misaza.wallpaper.lookup.mvp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.dialog.BaseListDialog;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.lookup.mvp.view.adapter.DialogSetWpListAdapter;

import java.util.List;

public class WallpaperSelectDialog extends BaseListDialog {

    private DialogSetWpListAdapter adapter;
    private SelectListener listener;
    /**
     * Kept by reference and used both as adapter data and to pick the window height.
     */
    private List<String> tags;

    public interface SelectListener {
        void onSelected(String tag);
    }

    public WallpaperSelectDialog(Context context,List<String> tags) {
        super(context);
        this.tags = tags;
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        adapter = new DialogSetWpListAdapter(R.layout.layout_select_bottom_item, new DialogSetWpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String tag) {
                // The listener is read at tap time, so it can be set after construction; with none
                // set, the tap only closes the dialog.
                if (listener != null) {
                    listener.onSelected(tag);
                }
                dismiss();
            }
        });
        return adapter;
    }

    @Override
    protected void initData() {
        // adapter is assigned only in createAdapterIfNoExist, so this relies on that method having
        // run first.
        adapter.setNewData(tags);
    }

    @Override
    protected void initDialowWindow(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only 1, 2 or 3 tags pick a height: e.g. two tags use dimen213, while zero or more than
        // three leave params.height as it was passed in.
        if (tags.size() == 3) {
            params.height = com.jess.arms.utils.ArmsUtils.getDimens(getContext(), R.dimen.dimen253);
        }else if (tags.size() == 2) {
            params.height = com.jess.arms.utils.ArmsUtils.getDimens(getContext(), R.dimen.dimen213);
        } else if (tags.size() == 1) {
            params.height = com.jess.arms.utils.ArmsUtils.getDimens(getContext(), R.dimen.dimen173);
        }
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void initView(View root) {
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.layout_select_dialog;
    }
}
