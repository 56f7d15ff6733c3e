/*
 * Wraps a subclass's rows and, when load-more is enabled and the list is non-empty, appends one
 * extra footer row at index items.size(). The footer is told apart by the view type
 * TYPE_LOAD_MORE, and every other position goes to the subclass's my... methods. Loading state is
 * kept in two flags and pushed straight into the last bound footer by showLoadMoreStatus, without
 * notifying the RecyclerView. Every holder created is remembered, so onHostDestroy can pass the
 * host's teardown to each one.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载更多列表的适配器：数据行交给子类的my...方法，列表非空时在最后多出一行加载更多。
 * 加载更多行的显示由LoadMoreRecyclerView通过setIsLoading/setIsEnd/refresh/setNeedLoadMore驱动
 */
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements LifecycleManager {
    /**
     * 加载更多行的类型，子类的行类型不能用这个值
     */
    private static final int TYPE_LOAD_MORE = Integer.MAX_VALUE;

    /**
     * 与BaseListLoadData.getData()是同一个实例
     */
    private List<T> mItems;
    /**
     * mIsEnd wins over mIsLoading in showLoadMoreStatus, so setIsLoading cannot replace the
     * no-more text until refresh clears mIsEnd.
     */
    private boolean mIsLoading;
    private boolean mIsEnd;
    private boolean mNeedLoadMore = true;
    /**
     * The footer holder that was bound last. It is null until the footer is first bound and again
     * after onHostDestroy; while it is null, state changes are only stored.
     */
    private LoadMoreViewHolder mLoadMoreHolder;
    /**
     * 创建过的行，宿主销毁时通知它们
     */
    private List<BaseViewHolder> mHolders = new ArrayList<>();

    public BaseLoadMoreAdapter(List<T> items) {
        mItems = items;
    }

    public abstract void myOnBindViewHolder(BaseViewHolder holder, int position);

    public abstract BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract int myGetItemViewType(int position);

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with load-more on gives 11 rows, the last being the footer; 0 items
        // gives 0 rows, so an empty list shows no footer.
        return hasLoadMoreRow() ? mItems.size() + 1 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasLoadMoreRow() && position == mItems.size()) {
            return TYPE_LOAD_MORE;
        }
        return myGetItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == TYPE_LOAD_MORE) {
            holder = new LoadMoreViewHolder(UIUtil.inflate(R.layout.item_load_more, parent));
        } else {
            holder = myOnCreateViewHolder(parent, viewType);
        }
        // Every created holder, the footer included, is kept until onHostDestroy; holders are not
        // removed when the RecyclerView discards them.
        mHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof LoadMoreViewHolder) {
            mLoadMoreHolder = (LoadMoreViewHolder) holder;
            // Re-applies the stored flags, since a rebound footer view may still show an older
            // state.
            showLoadMoreStatus();
        } else {
            myOnBindViewHolder(holder, position);
        }
    }

    /**
     * 正在加载下一页时显示进度
     */
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        showLoadMoreStatus();
    }

    /**
     * 已全部加载，显示没有更多
     */
    public void setIsEnd() {
        mIsEnd = true;
        showLoadMoreStatus();
    }

    /**
     * 重新加载：清除已全部加载，显示加载中，直到setIsLoading(false)
     */
    public void refresh() {
        mIsEnd = false;
        mIsLoading = true;
        showLoadMoreStatus();
    }

    /**
     * false 不显示加载更多行
     */
    public void setNeedLoadMore(boolean needLoadMore) {
        if (mNeedLoadMore != needLoadMore) {
            mNeedLoadMore = needLoadMore;
            // Toggling adds or removes the footer row, so the whole list is redrawn; setting the
            // same value again is skipped.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onHostDestroy() {
        for (BaseViewHolder holder : mHolders) {
            holder.onHostDestroy();
        }
        mHolders.clear();
        // Dropping the footer reference keeps later status calls from touching destroyed views.
        mLoadMoreHolder = null;
    }

    private boolean hasLoadMoreRow() {
        return mNeedLoadMore && !mItems.isEmpty();
    }

    /**
     * 状态变化只改已绑定的加载更多行，不通知RecyclerView（setIsLoading会在滚动回调里调用）
     */
    private void showLoadMoreStatus() {
        if (mLoadMoreHolder == null) {
            return;
        }
        if (mIsEnd) {
            mLoadMoreHolder.progressBar.setVisibility(View.GONE);
            mLoadMoreHolder.textView.setText("没有更多了");
        } else if (mIsLoading) {
            mLoadMoreHolder.progressBar.setVisibility(View.VISIBLE);
            mLoadMoreHolder.textView.setText("正在加载...");
        } else {
            mLoadMoreHolder.progressBar.setVisibility(View.GONE);
            mLoadMoreHolder.textView.setText("上拉加载更多");
        }
    }

    private static class LoadMoreViewHolder extends BaseViewHolder {
        ProgressBar progressBar;
        TextView textView;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.item_load_more_pb);
            textView = (TextView) itemView.findViewById(R.id.item_load_more_tv);
        }
    }
}
