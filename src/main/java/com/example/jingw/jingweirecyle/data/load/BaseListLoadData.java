/*
 * Base for paged lists. A subclass's load(isRefresh) fetches page mPage into mItems, then reports
 * through the send helpers, which post a bare message code to the host's Handler. reLoad() resets
 * to the first page, posts the loading code and then calls load(true), so the host sees the
 * loading state before any result. After onHostDestroy() the handler is null, so a result that
 * arrives later is dropped by sendMessage and never reaches the destroyed host.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表数据：子类在load()里请求第mPage页（从1开始，每页10条），结果放进mItems，
 * 再用send方法把结果以消息码发给宿主的Handler.Callback：
 * 2593 开始重新加载，2594 没有数据，2595 刷新失败，2596 加载更多成功，
 * 2597 刷新成功，2598 已全部加载，2599 加载更多失败。
 * 宿主把2593~2596直接交给BaseLoadingLayout.setLoadStatus
 */
public abstract class BaseListLoadData<T> implements LifecycleManager {
    public static final int MSG_LOADING = 2593;
    public static final int MSG_EMPTY = 2594;
    public static final int MSG_REFRESH_ERROR = 2595;
    public static final int MSG_LOAD_MORE_SUCCESS = 2596;
    public static final int MSG_REFRESH_SUCCESS = 2597;
    public static final int MSG_LOAD_ALL = 2598;
    public static final int MSG_LOAD_MORE_ERROR = 2599;
    private static final int FIRST_PAGE = 1;

    protected NetWork mNetwork;
    /**
     * 列表数据源，getData()返回的就是它，适配器直接持有同一个实例
     */
    protected List<T> mItems = new ArrayList<>();
    /**
     * 下一次请求的页码，请求成功后由子类加1
     */
    protected int mPage = FIRST_PAGE;
    private Handler mHandler;

    public BaseListLoadData(Handler handler) {
        mHandler = handler;
        // Obtained once per instance; onHostDestroy passes the host's destruction on to it.
        mNetwork = NetWork.newInstance();
    }

    /**
     * @param isRefresh true 从当前页（reLoad后为第一页）重新填充数据源，false 追加下一页
     */
    public abstract void load(boolean isRefresh);

    public List<T> getData() {
        return mItems;
    }

    /**
     * 从第一页重新加载
     */
    public void reLoad() {
        mPage = FIRST_PAGE;
        sendMessage(MSG_LOADING);
        load(true);
    }

    /**
     * 取消未完成的请求，丢弃还没处理的消息，之后的结果不再发给宿主
     */
    @Override
    public void onHostDestroy() {
        mNetwork.onHostDestroy();
        // A null argument makes the Handler remove every pending callback and message, so codes
        // already queued do not reach the host after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // With the handler gone, every later send helper does nothing.
        mHandler = null;
    }

    /**
     * 已全部加载（本页不足一页）
     */
    protected void sendLoadAllMessage() {
        sendMessage(MSG_LOAD_ALL);
    }

    protected void sendSuccessDifferentMessage(boolean isRefresh) {
        // A successful load(false) sends 2596, which the host can pass straight to
        // BaseLoadingLayout as its content status.
        sendMessage(isRefresh ? MSG_REFRESH_SUCCESS : MSG_LOAD_MORE_SUCCESS);
    }

    protected void sendEmptyMessage() {
        sendMessage(MSG_EMPTY);
    }

    protected void sendErrorDifferentMessage(boolean isRefresh) {
        sendMessage(isRefresh ? MSG_REFRESH_ERROR : MSG_LOAD_MORE_ERROR);
    }

    /**
     * Only the what code is sent, with no arguments or object; the host reads the list itself
     * through getData().
     */
    private void sendMessage(int what) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }
}
