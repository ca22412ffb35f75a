/*
 * Finds the AdapterEmpty inside a BaseQuickAdapter's empty view and changes its status or height.
 * Both do nothing when no adapter, empty view or AdapterEmpty is found.
 */
package com.misaza.baseproject.mvp.util;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;

public class AdapterHelpUtil {

    /**
     * 切换空布局的状态：0 暂无数据，1 加载中
     */
    public static void toggleEmptyStatus(BaseQuickAdapter adapter, int status) {
        AdapterEmpty empty = emptyOf(adapter);
        if (empty != null) {
            empty.setStatus(status);
        }
    }

    /**
     * 空布局的高度
     */
    public static void resizeAdapterEmptyView(BaseQuickAdapter adapter, int height) {
        AdapterEmpty empty = emptyOf(adapter);
        if (empty != null) {
            // The params are the view's own; RefreshHelpUtil gives the view MATCH_PARENT params
            // when it creates it, and only the height is changed here.
            ViewGroup.LayoutParams params = empty.getLayoutParams();
            params.height = height;
            empty.setLayoutParams(params);
        }
    }

    private static AdapterEmpty emptyOf(BaseQuickAdapter adapter) {
        if (adapter == null || adapter.getEmptyView() == null) {
            return null;
        }
        // The adapter's empty view is a container, so only its first child is checked. Any other
        // view in that position gives null.
        View view = adapter.getEmptyView().getChildAt(0);
        return view instanceof AdapterEmpty ? (AdapterEmpty) view : null;
    }
}
