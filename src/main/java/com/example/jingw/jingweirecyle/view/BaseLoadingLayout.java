/*
 * FrameLayout holding three inflated status views and an optional content view; showStatus makes
 * only the view that matches mStatus visible. The status codes equal the first four message codes
 * of BaseListLoadData, so a host can pass those messages straight to setLoadStatus. Reloads come
 * from taps on the error view and from one automatic first load. That first load starts when the
 * layout is attached and has a listener, or it is posted when the listener arrives after
 * attachment. mFirstLoadStarted lets the first load run only once, and detaching cancels a posted
 * first load that has not run yet.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * 列表外层的加载状态布局：加载中、无数据、加载失败三个状态视图和setContentView放进来的内容，
 * 同一时间只显示一个。状态码：2593 加载中，2594 无数据，2595 加载失败（点击重试），2596 显示内容。
 * 开始时处于加载中，并由它开始第一次加载：显示到窗口上且设置了OnReloadListener时调用一次onReload()
 */
public class BaseLoadingLayout extends FrameLayout {
    public static final int STATUS_LOADING = 2593;
    public static final int STATUS_EMPTY = 2594;
    public static final int STATUS_ERROR = 2595;
    public static final int STATUS_CONTENT = 2596;

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mContentView;
    /**
     * Starts as loading, so the loading view shows before any content is set.
     */
    private int mStatus = STATUS_LOADING;
    private OnReloadListener mOnReloadListener;
    /**
     * 第一次加载是否已经开始
     */
    private boolean mFirstLoadStarted;
    private final Runnable mFirstLoad = new Runnable() {
        @Override
        public void run() {
            startFirstLoad();
        }
    };

    public BaseLoadingLayout(Context context) {
        this(context, null);
    }

    public BaseLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLoadingView = addStatusView(R.layout.layout_loading_loading);
        mEmptyView = addStatusView(R.layout.layout_loading_empty);
        mErrorView = addStatusView(R.layout.layout_loading_error);
        // A tap reloads even after the first load; with no listener set, the tap does nothing.
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReloadListener != null) {
                    mOnReloadListener.onReload();
                }
            }
        });
        showStatus();
    }

    private View addStatusView(int layoutId) {
        View view = UIUtil.inflate(layoutId, this);
        ((LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER;
        addView(view);
        return view;
    }

    /**
     * 内容视图（铺满），状态为2596时显示
     */
    public void setContentView(View contentView) {
        // The old content view is removed first, so at most one content view set through here
        // stays a child.
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        // Index 0 puts the content beneath the status views; showStatus then hides it unless the
        // status is 2596.
        addView(contentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showStatus();
    }

    /**
     * 加载失败时点击重试、以及第一次加载都会回调onReload
     */
    public void setOnReloadListener(OnReloadListener onReloadListener) {
        mOnReloadListener = onReloadListener;
        // 已经在窗口上（如Fragment的视图先加进容器、后设置监听）：等宿主这次初始化结束再加载
        if (!mFirstLoadStarted && ViewCompat.isAttachedToWindow(this)) {
            // Removing it first stops repeated listener calls from queueing more than one first
            // load.
            removeCallbacks(mFirstLoad);
            // Posting runs the load after the current message finishes, so the host's setup
            // completes first.
            post(mFirstLoad);
        }
    }

    /**
     * 加载中、无数据、加载失败视图在本布局中的位置，如Gravity.TOP、Gravity.CENTER
     */
    public void setGravity(int gravity) {
        for (View view : new View[]{mLoadingView, mEmptyView, mErrorView}) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.gravity = gravity;
            // Setting the params again makes the new gravity take effect in the next layout.
            view.setLayoutParams(params);
        }
    }

    /**
     * @param status 2593 加载中，2594 无数据，2595 加载失败，2596 显示内容
     */
    public void setLoadStatus(int status) {
        // Any other code is stored as well, and then every status view and the content are hidden;
        // for example, 2597 leaves the layout blank.
        mStatus = status;
        showStatus();
    }

    private void showStatus() {
        mLoadingView.setVisibility(mStatus == STATUS_LOADING ? VISIBLE : GONE);
        mEmptyView.setVisibility(mStatus == STATUS_EMPTY ? VISIBLE : GONE);
        mErrorView.setVisibility(mStatus == STATUS_ERROR ? VISIBLE : GONE);
        if (mContentView != null) {
            mContentView.setVisibility(mStatus == STATUS_CONTENT ? VISIBLE : GONE);
        }
    }

    /**
     * 界面第一次显示时（界面的create()已执行完）开始第一次加载
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no listener yet this does nothing, and setOnReloadListener starts the load later.
        startFirstLoad();
    }

    @Override
    protected void onDetachedFromWindow() {
        // 还没执行的第一次加载等下次显示时再开始
        removeCallbacks(mFirstLoad);
        super.onDetachedFromWindow();
    }

    private void startFirstLoad() {
        if (!mFirstLoadStarted && mOnReloadListener != null) {
            // The flag is set before onReload, so a reentrant call such as the listener setting
            // itself again cannot start a second first load.
            mFirstLoadStarted = true;
            mOnReloadListener.onReload();
        }
    }

    public interface OnReloadListener {
        void onReload();
    }
}
