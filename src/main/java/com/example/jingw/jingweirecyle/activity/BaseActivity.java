/*
 * Runs the setup every screen shares in a fixed order: layout, view binding, optional translucent
 * status bar, optional EventBus registration, and only then the subclass's create. onDestroy
 * unregisters only when isNeedEventBus is true, so that method must return the same answer in both
 * places.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.jingw.jingweirecyle.util.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有界面的基类：设置布局、绑定控件、按需沉浸式状态栏和注册EventBus，然后交给子类的create()
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Must come after setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        if (isTranslateBar()) {
            UIUtil.setTranslateStatusBar(this);
        }
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Runs last, so subclasses find bound views and, if they asked for one, an active
        // subscription.
        create(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // 只注销onCreate里注册过的
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected abstract boolean isTranslateBar();

    /**
     * 是否注册EventBus，注册后事件由onEvent在主线程收到
     */
    protected abstract boolean isNeedEventBus();

    /**
     * 界面布局id
     */
    protected abstract int getContentView();

    /**
     * 控件已绑定后的初始化
     */
    protected abstract void create(@Nullable Bundle savedInstanceState);

    /**
     * EventBus事件，子类重写时先调用super再按事件类型处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }
}
