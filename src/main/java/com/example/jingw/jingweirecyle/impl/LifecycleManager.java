/*
 * Contract for objects that release resources and cancel requests when their host is destroyed.
 */
package com.example.jingw.jingweirecyle.impl;

/**
 * 跟随宿主（Activity/Fragment）生命周期的对象，宿主销毁时调用 onHostDestroy 释放资源、取消网络请求
 */
public interface LifecycleManager {

    void onHostDestroy();
}
