/*
 * Abstract list adapter built on BaseQuickAdapter that adds a size getter and a position lookup.
 * Whenever a removal or a new data set leaves no rows, it switches the list to the empty status
 * through AdapterHelpUtil. A subclass that returns true from isMHeadAndEmptyEnable also has its
 * empty view resized to the RecyclerView's current height when the view is set.
 */
package com.misaza.baseproject.mvp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;

import java.util.List;

/**
 * 通用适配器
 * 重写了一些辅助的功能
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getDataSize() {
        return getData().size();
    }

    protected int getItemPosition(T item) {
        // A null item or an empty list gives -1 without searching. Otherwise indexOf compares with
        // equals, so the first equal element wins and an absent item also gives -1.
        return item != null && !getData().isEmpty() ? getData().indexOf(item) : -1;
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // The check runs after super.remove so the count already reflects the removal: removing
        // the only row leaves 0 and shows STATUS_EMPTY.
        if (getDataSize() == 0) {
            AdapterHelpUtil.toggleEmptyStatus(this, AdapterEmpty.STATUS_EMPTY);
        }
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        if (isMHeadAndEmptyEnable()) {
            AdapterHelpUtil.resizeAdapterEmptyView(this, getRecyclerView().getHeight());
        }
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data);
        if (data == null || data.isEmpty()) {
            AdapterHelpUtil.toggleEmptyStatus(this, AdapterEmpty.STATUS_EMPTY);
        }
    }

    /**
     * 用以一些特殊的情形, 需要空布局的高度等于RecyclerView自身高度
     *
     * @see BaseQuickAdapter#mHeadAndEmptyEnable
     */
    public boolean isMHeadAndEmptyEnable() {
        return false;
    }
}
