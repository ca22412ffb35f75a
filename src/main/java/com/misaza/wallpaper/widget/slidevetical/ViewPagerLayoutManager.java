/*
 * A vertical linear layout manager that rests on whole pages, with a PagerSnapHelper attached, and
 * reports page events to a PageChangeListener. Each scroll records its direction in drift. When
 * scrolling goes idle, the snapped page is reported as selected, and detached children are
 * reported as released using that direction. A BoundaryCallback, when set, decides whether touch
 * scrolling is allowed at all.
 */
package com.misaza.wallpaper.widget.slidevetical;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直整页翻动的列表：每次停在一整页上，并通知页面的选中和释放
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageChangeListener pageChangeListener;
    private BoundaryCallback boundaryCallback;
    private int drift; // 最近一次滚动：大于 0 往后翻，小于 0 往前翻

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // 只有这一页挂上时（首次布局、数据到来后）算初始化完成
            if (getChildCount() == 1 && pageChangeListener != null) {
                pageChangeListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (pageChangeListener != null) {
                // 往前翻时移出的是后面的页
                pageChangeListener.onPageRelease(drift < 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        // The layout is never reversed, so positions grow downward.
        super(context, orientation, false);
    }

    public void setBoundaryCallback(BoundaryCallback boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Without the snap helper a fling could stop between pages, and findSnapView would have no
        // single page to report.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public boolean canScrollVertically() {
        // 当前页不在边界上（不是最后一页的广告）时不能用手翻走，只能由页面自己跳到下一页
        return super.canScrollVertically() && (boundaryCallback == null || boundaryCallback.isAtBoundary());
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling, so detach callbacks fired during this same scroll already see
        // its direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageChangeListener != null) {
            // The snap view is the page the helper would align to; when idle, this is the page on
            // screen.
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // Example: with 5 items, resting on position 4 reports isBottom true, and resting
                // on 3 reports false.
                pageChangeListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    /**
     * 当前页是否在边界上：为 false 时列表不能用手滚动
     */
    public interface BoundaryCallback {
        boolean isAtBoundary();
    }
}
