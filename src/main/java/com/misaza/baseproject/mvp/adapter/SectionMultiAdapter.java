/*
 * Adapter that combines section headers with several row types, built on
 * BaseSectionMultiItemQuickAdapter. Row binding and header binding are both left empty for
 * subclasses. Clicks go from onClick to onItemClick with the view's tag and id. The size and
 * position helpers and the empty-status handling match the other adapters in this package.
 */
package com.misaza.baseproject.mvp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;

import java.util.List;

/**
 * 带分组头部的适配器
 * 既有分组功能 , 又有多类型布局
 * 重写了一些辅助的功能
 */
public class SectionMultiAdapter<T extends SectionMultiEntity>
        extends BaseSectionMultiItemQuickAdapter<T, BaseViewHolder>
        implements View.OnClickListener {


    public SectionMultiAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }

    @Override
    protected void convertHead(BaseViewHolder helper, T item) {
    }

    public int getDataSize() {
        return getData().size();
    }

    protected int getItemPosition(T item) {
        // indexOf relies on the entity's equals, so when two entries are equal the first one's
        // index is returned.
        return item != null && !getData().isEmpty() ? getData().indexOf(item) : -1;
    }

    @Override
    public void onClick(View v) {
        // The tag may hold any object; onItemClick receives it as Object and has to cast it
        // itself.
        onItemClick(v.getTag(), v.getId());
    }

    public void onItemClick(Object item, int viewId) {
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        if (getDataSize() == 0) {
            AdapterHelpUtil.toggleEmptyStatus(this, AdapterEmpty.STATUS_EMPTY);
        }
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        if (isMHeadAndEmptyEnable()) {
            // getRecyclerView() is the view this adapter is bound to, and its height at this
            // moment becomes the empty view's height.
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
     * The default false leaves the empty view at its own size. Overriding it to return true makes
     * setEmptyView stretch the empty view to the list height.
     */
    public boolean isMHeadAndEmptyEnable() {
        return false;
    }
}
