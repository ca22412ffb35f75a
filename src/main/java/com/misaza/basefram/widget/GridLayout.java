/*
 * A ViewGroup that lays its children out in a grid with a fixed number of columns. Every cell gets
 * the same width, worked out from the measured width, padding, column count and horizontal gap.
 * Each row is as tall as its tallest visible child. onMeasure fills lines, childWidth and
 * childHeights, and onLayout reads them, so layout depends on an earlier measure pass. Children
 * added through the addItem methods get their hash code as id and this view as click listener, and
 * onClick maps that id back to a child index for OnItemClickListener. Cleared children go into
 * cacheViews and come back out through getCacheView.
 */
package com.misaza.basefram.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.degal.basefram.R;

import java.util.LinkedList;

public class GridLayout extends ViewGroup implements View.OnClickListener {
    public GridLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public static interface OnItemClickListener {
        void onItemclick(int index);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private OnItemClickListener listener;
    private ViewGroup.LayoutParams childParams;
    private int lines;//行数
    private int width;//控件宽度
    private int height;//控件高度
    private int horizontalSpace = 0;//水平间隙
    private int verticalSpace = 0;//垂直间隙
    private int childWidth;//子view宽度
    private int numColumns = 1;//每行有几个列
    private LinkedList<View> cacheViews;

    /**
     * When attributes are given, numColumns and both gaps come from the GridLayout styleable.
     * Otherwise the field defaults stay: one column and no gaps.
     */
    private void init(Context context, AttributeSet attrs) {
        cacheViews = new LinkedList<View>();
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GridLayout);
            numColumns = arr.getInt(R.styleable.GridLayout_numColumns, numColumns);
            horizontalSpace = arr.getDimensionPixelOffset(R.styleable.GridLayout_horizontalSpace, horizontalSpace);
            verticalSpace = arr.getDimensionPixelOffset(R.styleable.GridLayout_verticalSpace, verticalSpace);
            arr.recycle();
        }
        childParams = new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int[] childHeights;//每行最高的view的高度 因为有几行 就有几个高度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        //计算view宽度
        childWidth = (width - getPaddingLeft() - getPaddingRight() - (numColumns - 1) * horizontalSpace) / numColumns;
        childParams.width = childWidth;
        //没有子view 设置group宽高
        if (getChildCount() <= 0) {
            // With no children, the measured size is the padding alone, whatever the spec asked
            // for.
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
            return;
        }

        // Rows are counted over all children, GONE ones included, and each child's row comes from
        // its index, so a GONE child still takes up a slot.
        lines = computeLines(getChildCount());
        childHeights = new int[lines];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // This overwrites the child's own layout width, so measureChild measures it at
                // exactly the cell width.
                child.getLayoutParams().width = childWidth;
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int index = getLine(i);
                int cH = child.getMeasuredHeight();
                if (cH > childHeights[index]) childHeights[index] = cH;
            }
        }
        height = computeHeight();
        setMeasuredDimension(width, height);

    }

    private int computeHeight() {
        int height = getPaddingTop() + getPaddingBottom();
        for (int n = 0; n < childHeights.length; n++) {
            height += childHeights[n] + verticalSpace;
        }
        // Every row adds a gap and the last one is taken back off, so n rows get n - 1 gaps. For
        // example, rows of 100 and 80 with a gap of 10 and no padding give 190.
        return height - verticalSpace;
    }

    /**
     * 根据view的个数计算行数
     */
    private int computeLines(int count) {
        // For example, 7 children in 3 columns give 2 full rows plus 1 for the remainder, 3 rows
        // in all.
        int fullLines = count / numColumns;
        int remainder = count % numColumns;
        if (remainder > 0) {
            return fullLines + 1;
        } else {
            return fullLines;
        }
    }

    /**
     * 获取对应view在第几行
     *
     * @param index view的位置
     */
    private int getLine(int index) {
        // Rows count from zero, so index 4 with 3 columns falls in row 1.
        return index / numColumns;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int sp_left = getPaddingLeft();
        int sp_top = getPaddingTop();
        //遍历布局将view摆放在合适的位置
        for (int i = 0; i < lines; i++) {
            int lineHeight = childHeights[i];
            for (int z = 0; z < numColumns; z++) {
                int index = i * numColumns + z;
                // The last row may be partly filled; once the index passes the child count, the
                // whole layout pass ends.
                if (index >= getChildCount()) {
                    return;
                }
                View child = getChildAt(index);
                if (child.getVisibility() != View.GONE) {
                    // Every cell is stretched to its row's height. sp_left only moves on for
                    // children that are laid out, so later visible children in the row close up
                    // the space a GONE child would have taken.
                    child.layout(sp_left, sp_top, sp_left + childWidth, sp_top + lineHeight);
                    sp_left += childWidth + horizontalSpace;
                }
            }
            sp_top = sp_top + lineHeight + verticalSpace;
            sp_left = getPaddingLeft();
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null && getChildCount() > 0) {
            // The clicked view is found by the id set in the addItem methods.
            listener.onItemclick(searchPosition(v.getId()));
        }
    }

    /**
     * 寻找控件位置
     */
    private int searchPosition(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getId() == id) return i;
        }
        // The first child whose id matches is returned; when none matches, the result is 0.
        return 0;
    }

    public View getCacheView() {
        // Takes the oldest cached view off the list, or returns null when the cache is empty.
        return cacheViews.isEmpty() ? null : cacheViews.removeFirst();
    }

    /**
     * 清理
     */
    public void clearPhotoViews() {
        // Starting at the second-to-last index keeps the last child in place. Removed views are
        // cached in reverse child order.
        for (int i = getChildCount() - 2; i >= 0; i--) {
            View v = getChildAt(i);
            removeView(v);
            cacheViews.add(v);
        }
    }

    /**
     * 清理
     */
    public void clearAllPhotoViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            removeView(v);
            cacheViews.add(v);
        }
    }


    /**
     * 清理从位置2到倒数第二个的布局
     */
    public void clearBanbreakPhotos() {
        // This keeps the first two children and the last one, which fits addItemMoreView inserting
        // at index 2.
        for (int i = getChildCount() - 2; i >= 2; i--) {
            View v = getChildAt(i);
            removeView(v);
            cacheViews.add(v);
        }
    }

    /**
     * 添加布局
     */
    public void addItemView(View child) {
        // The hash code becomes the id so that onClick can find the child again. Inserting at 0
        // puts the newest view first.
        child.setId(child.hashCode());
        child.setOnClickListener(this);
        addView(child, 0);
    }

    public void addItemViewAsc(View child) {
        child.setId(child.hashCode());
        child.setOnClickListener(this);
        addView(child);
    }

    /**
     * 在位置2添加布局
     */
    public void addItemMoreView(View child) {
        child.setId(child.hashCode());
        child.setOnClickListener(this);
        // Inserting at index 2 places the view after the first two children.
        addView(child, 2);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getChildWidth() {
        return childWidth;
    }

    public void clearCaches() {
        cacheViews.clear();
    }
}
