/*
 * ViewPager that catches IllegalArgumentException thrown while handling or intercepting a touch
 * event. It prints the exception and reports the event as not taken.
 */
package com.misaza.baseproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 屏蔽触摸时偶发的 IllegalArgumentException（pointerIndex out of range）
 */
public class ExceptionViewPagerFixed extends ViewPager {

    public ExceptionViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Returning false leaves the failed event unconsumed instead of letting the exception end
        // the app.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Here false means the pager does not intercept, so the event goes on to its children.
        return false;
    }
}
