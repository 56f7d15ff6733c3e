/*
 * Banner that keeps a registered parent from taking over its gestures. In dispatch, intercept and
 * touch handling, every event other than ACTION_UP asks the parent not to intercept, and that
 * request propagates further up the view tree. Without a parent set, it behaves like the plain
 * Banner.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.youth.banner.Banner;

public class MyBanner extends Banner {
    /**
     * Stays null until setParentView is called, and while null the touch overrides change nothing.
     */
    private ViewGroup mParentView;

    public void setParentView(ViewGroup parentView) {
        mParentView = parentView;
    }

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mParentView != null && ev.getAction() != MotionEvent.ACTION_UP)
            mParentView.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mParentView != null && event.getAction() != MotionEvent.ACTION_UP)
            mParentView.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mParentView != null && ev.getAction() != MotionEvent.ACTION_UP)
            mParentView.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
