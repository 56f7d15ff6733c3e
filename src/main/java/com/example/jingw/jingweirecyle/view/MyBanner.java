package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.youth.banner.Banner;

/**
 * Stops the parent set via setParentView from intercepting the gesture, so swipes reach the
 * banner.
 */
public class MyBanner extends Banner {
    private ViewGroup mView;

    public void setParentView(ViewGroup mView) {
        this.mView = mView;
    }

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every action except ACTION_UP renews the request, in all three hooks, since any may see
        // an event first. Without a parent nothing changes.
        if (mView != null && ev.getAction() != MotionEvent.ACTION_UP)
            mView.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mView != null && event.getAction() != MotionEvent.ACTION_UP)
            mView.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mView != null && ev.getAction() != MotionEvent.ACTION_UP)
            mView.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
