/*
 * Adds no behaviour to PtrClassicFrameLayout: each of its three constructors only passes its
 * arguments to the matching superclass constructor.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 列表界面的下拉刷新布局，头部由界面换成PtrRecoverHeader
 */
public class MyPtrClassicFrameLayout extends PtrClassicFrameLayout {

    public MyPtrClassicFrameLayout(Context context) {
        super(context);
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
