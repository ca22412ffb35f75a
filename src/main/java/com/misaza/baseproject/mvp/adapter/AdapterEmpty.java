/*
 * Empty view for lists. It shows one centred TextView that reads either a fixed loading text or a
 * settable empty text.
 */
package com.misaza.baseproject.mvp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 列表的空布局：加载中 / 暂无数据
 */
public class AdapterEmpty extends FrameLayout {
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_LOADING = 1;
    private final TextView tip;
    private String emptyText = "暂无数据";

    public AdapterEmpty(Context context) {
        super(context);
        tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starting in the loading state means a list shows the loading text until
        // setStatus(STATUS_EMPTY) is called.
        setStatus(STATUS_LOADING);
    }

    /**
     * Changes only what the next setStatus call shows; the text already on screen stays as it is.
     */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setStatus(int status) {
        // Any status other than STATUS_LOADING, not only STATUS_EMPTY, shows the empty text.
        tip.setText(status == STATUS_LOADING ? "加载中..." : emptyText);
    }

    public CharSequence getTip() {
        return tip.getText();
    }
}
