/*
 * Multi-type adapter over BaseMultiItemQuickAdapter with the same size, position and empty-status
 * additions as BaseAdapter. As a View.OnClickListener it also forwards each click to onItemClick
 * with the clicked view's tag and id. convert is empty here, so subclasses bind the rows, and
 * whatever tag they put on a view is what onItemClick receives as the item.
 */
package com.misaza.baseproject.mvp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;

import java.util.List;

/**
 * 多类型布局适配器
 * 重写了一些辅助的功能
 */
public class MultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements View.OnClickListener {

    public MultiItemAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }

    public int getDataSize() {
        return getData().size();
    }

    protected int getItemPosition(T item) {
        return item != null && !getData().isEmpty() ? getData().indexOf(item) : -1;
    }

    @Override
    public void onClick(View v) {
        // The tag is passed on unchecked as the item, so a view with no tag gives null. The id
        // lets one listener tell several views apart.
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
            // The height is read at this moment, so before the RecyclerView has been laid out
            // getHeight() returns 0.
            AdapterHelpUtil.resizeAdapterEmptyView(this, getRecyclerView().getHeight());
        }
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data);
        // A null list counts as empty, so setNewData(null) also shows the empty status.
        if (data == null || data.isEmpty()) {
            AdapterHelpUtil.toggleEmptyStatus(this, AdapterEmpty.STATUS_EMPTY);
        }
    }

    public boolean isMHeadAndEmptyEnable() {
        return false;
    }

}
