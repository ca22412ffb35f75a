/*
 * Adapter for grouped lists with section headers, built on BaseSectionQuickAdapter from a row
 * layout and a header layout. Both binding hooks, convert for rows and convertHead for headers, do
 * nothing until overridden. Clicks arrive through onClick and go to onItemClick with the view's
 * tag and id. Emptying the data through remove or setNewData switches to the empty status through
 * AdapterHelpUtil.
 */
package com.misaza.baseproject.mvp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;

import java.util.List;

/**
 * 带分组头部的适配器
 * 重写了一些辅助的功能
 */
public class SectionAdapter<T extends SectionEntity> extends BaseSectionQuickAdapter<T, BaseViewHolder> implements View.OnClickListener {


    /**
     * layoutResId is passed on for ordinary rows and sectionHeadResId for header rows.
     */
    public SectionAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, sectionHeadResId, data);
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
        // Headers are entries of getData() as well, so the index counts header entries along with
        // rows.
        return item != null && !getData().isEmpty() ? getData().indexOf(item) : -1;
    }

    @Override
    public void onClick(View v) {
        onItemClick(v.getTag(), v.getId());
    }

    public void onItemClick(Object item, int viewId) {
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // Header entries count toward getDataSize, so the empty status appears only once no
        // entries, header or row, remain.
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

    public boolean isMHeadAndEmptyEnable() {
        return false;
    }

}
