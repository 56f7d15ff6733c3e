/*
 * RecyclerView that asks a listener for the next page as the user scrolls near the end, keeping
 * its BaseLoadMoreAdapter's loading, end and need-load-more state in step with its own. The scroll
 * listener is built in the constructor but attached only when a LinearLayoutManager is set. The
 * adapter must be set before any state method runs, because those methods call it directly. A load
 * cycle calls onLoadMore and sets loading, then waits for setLoadComplete before another can
 * start.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;

public class LoadMoreRecyclerView extends RecyclerView implements LifecycleManager {
    /**
     * Registered in init and removed in onHostDestroy.
     */
    public RecyclerView.OnScrollListener mScrollListener;
    private LinearLayoutManager llm;
    private int lastVisibleItem, totalItemCount;
    /**
     * A load starts once the last visible position comes within this many items of the item count.
     */
    private final int VISIBLE_THRESHOLD = 5;//提前加载阀值
    /**
     * True from the moment a load is requested until setLoadComplete; while true, scrolling
     * requests nothing more.
     */
    private boolean loading;
    /**
     * mIsEnd stops load checks until refresh; mIsHasHeader shifts the last visible position down
     * by two; isSearch blocks loading for short result lists.
     */
    private boolean mIsEnd, mIsHasHeader, isSearch;
    private boolean mNeedLoadMore = true;
    private OnLoadMoreListener mLoadMoreListener;
    private BaseLoadMoreAdapter mAdapter;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!mIsEnd && mNeedLoadMore) {
                    totalItemCount = llm.getItemCount();
                    if (!mIsHasHeader)
                        lastVisibleItem = llm.findLastVisibleItemPosition();
                    else
                        lastVisibleItem = llm.findLastVisibleItemPosition() - 2;
                    // In search mode a list with fewer than five items is marked as loading on
                    // every scroll, so onLoadMore never fires for it.
                    if (isSearch && totalItemCount < VISIBLE_THRESHOLD) {
                        loading = true;
                    }
                    // Example: with 20 items and position 15 last visible, 20 <= 15 + 5, so a load
                    // starts; with a header, position 17 counts as 15 and triggers the same way.
                    if (!loading && totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)) {
                        //到达阀值 开始加载数据
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                        // The flag is set even when no listener exists, and the adapter is told so
                        // its loading state matches.
                        mAdapter.setIsLoading(loading);
                    }
                }
            }
        };
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same listener as the single-argument constructor.
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!mIsEnd && mNeedLoadMore) {
                    totalItemCount = llm.getItemCount();
                    if (!mIsHasHeader)
                        lastVisibleItem = llm.findLastVisibleItemPosition();
                    else
                        lastVisibleItem = llm.findLastVisibleItemPosition() - 2;
                    if (isSearch && totalItemCount < VISIBLE_THRESHOLD) {
                        loading = true;
                    }
                    if (!loading && totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)) {
                        //到达阀值 开始加载数据
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                        mAdapter.setIsLoading(loading);
                    }
                }
            }
        };
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!mIsEnd && mNeedLoadMore) {
                    totalItemCount = llm.getItemCount();
                    if (!mIsHasHeader)
                        lastVisibleItem = llm.findLastVisibleItemPosition();
                    else
                        lastVisibleItem = llm.findLastVisibleItemPosition() - 2;
                    if (isSearch && totalItemCount < VISIBLE_THRESHOLD) {
                        loading = true;
                    }
                    if (!loading && totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)) {
                        //到达阀值 开始加载数据
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                        mAdapter.setIsLoading(loading);
                    }
                }
            }
        };
        // Only this constructor installs a DefaultItemAnimator.
        setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        // This override is the only place the scroll listener is attached, and only for a
        // LinearLayoutManager, which also supplies llm for the position checks.
        init();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // The adapter must be a BaseLoadMoreAdapter or null, or the cast fails.
        mAdapter = (BaseLoadMoreAdapter) adapter;
    }

    private void init() {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) getLayoutManager();
            addOnScrollListener(mScrollListener);
        }
    }

    public void setLoadComplete() {
        loading = false;
        mAdapter.setIsLoading(loading);
    }

    public void refresh() {
        this.mIsEnd = false;
        // Keeping loading true after clearing the end flag stops scrolling from requesting a page
        // while the adapter refreshes; setLoadComplete lifts this.
        this.loading = true;
        mAdapter.refresh();
    }

    public void setHaveDivider(boolean haveDivider) {
        // Passing false does not remove a divider added earlier.
        if (haveDivider)
            addItemDecoration(new DividerItemDecoration(getContext(),
                    LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
    }

    public void setIsEnd() {
        this.mIsEnd = true;
        mAdapter.setIsEnd();
    }

    public void isHasHeader(boolean isHasHeader) {
        this.mIsHasHeader = isHasHeader;
    }

    public void isSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public void setNeedLoadMore(boolean needLoadMore) {
        mNeedLoadMore = needLoadMore;
        // Requires the adapter to be set first.
        mAdapter.setNeedLoadMore(mNeedLoadMore);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onHostDestroy() {
        mAdapter.onHostDestroy();
        removeOnScrollListener(mScrollListener);
        // The adapter is notified while it is still referenced; setAdapter(null) then clears
        // mAdapter, so no adapter-touching method may run afterwards.
        setAdapter(null);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
