/*
 * A product list for one product type, with pull-to-refresh and load-more. viewCreated reads the
 * token and location id from SpUtils, inflates a PtrFrameLayout that holds a LoadMoreRecyclerView,
 * and sets it as the content of the bound BaseLoadingLayout. It then creates a GoodListLoadData
 * that reports through a Handler to handleMessage. handleMessage turns each result code into a
 * loading-layout status and an adapter notification. onLoadMore, onReload and onRefreshBegin drive
 * the loader, and mLoading keeps a reload and a pull-refresh from both calling reLoad.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.GoodListAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.GoodListLoadData;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;
import com.example.jingw.jingweirecyle.view.PtrRecoverHeader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 商品Fragment
 */
public class GoodFragment extends BaseFragment implements BaseLoadingLayout.OnReloadListener,
        Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {


    @BindView(R.id.base_loading_layout)
    BaseLoadingLayout mLoadingLayout;

    /**
     * Inflated in code rather than bound, then placed inside mLoadingLayout as its content.
     */
    protected PtrFrameLayout mRefreshLayout;

    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;

    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected BaseListLoadData mData;

    private String productType, accessToken,locationId,user_id;

    private SpUtils spUtils;
    /**
     * AppBarLayout移动的距离
     */
    private int mAppbarOffset;

    private boolean isNeedRefresh;

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(@Nullable Bundle arguments) {
        // Needs a "productType" string argument. viewCreated passes it to Integer.parseInt, so a
        // missing or non-numeric value throws NumberFormatException there.
        productType = getArguments().getString("productType");
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        accessToken = spUtils.getString("ACCESS_TOKEN");
        locationId = spUtils.getString("LOCATION_ID");
        mRefreshLayout = (PtrFrameLayout) UIUtil
                .inflate(R.layout.fragment_base_ptr_recycler, mActivity);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout
                .findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // The Handler is created on the thread running viewCreated (the main thread), so
        // handleMessage also runs there.
        mData = new GoodListLoadData(new Handler(this));
        ((GoodListLoadData)mData).setData(10,accessToken,locationId, Integer.parseInt(productType));
        // The adapter wraps the list returned by mData.getData(). handleMessage notifies it after
        // each load.
        mBaseLoadMoreAdapter = new GoodListAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);

        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setPtrHandler(this);
        // The header is added both as the header view and as a UI handler, so it is drawn and also
        // receives the pull callbacks.
        PtrRecoverHeader header = new PtrRecoverHeader(view.getContext());
        mRefreshLayout.setHeaderView(header);
        mRefreshLayout.addPtrUIHandler(header);
        mRefreshLayout.setEnabled(false);
    }

    /**
     * Empty, so mAppbarOffset stays 0. checkCanDoRefresh then depends only on whether the content
     * can be pulled down.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    /**
     * Every message clears mLoading and ends the recycler's load-more state, whatever its code.
     * MSG_REFRESH_SUCCESS and MSG_LOAD_ALL redraw the whole list, MSG_LOAD_ALL also marks the end,
     * and both then show STATUS_CONTENT. Unknown codes change nothing else.
     */
    @Override
    public boolean handleMessage(Message message) {
        mLoading = false;
        switch (message.what) {
            case BaseListLoadData.MSG_LOADING:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_LOADING);
                break;
            case BaseListLoadData.MSG_EMPTY:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_EMPTY);
                break;
            case BaseListLoadData.MSG_REFRESH_ERROR:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
            case BaseListLoadData.MSG_LOAD_MORE_SUCCESS:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                // Reports a single insertion at the last index. With 21 items that is position 20.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case BaseListLoadData.MSG_REFRESH_SUCCESS:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_ALL:
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_MORE_ERROR:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
            default:
                break;
        }
        mRecyclerView.setLoadComplete();
        return true;
    }

    @Override
    public void onLoadMore() {
        // The outcome arrives later as a Handler message in handleMessage, which also ends the
        // recycler's load-more state.
        mData.load(false);
    }

    @Override
    public void onReload() {
        // Set before reLoad so that a pull-refresh starting before the first reply skips its own
        // reLoad. handleMessage clears it on any message.
        mLoading = true;
        // Scrolls to the top first, so the reloaded list is shown from its start.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
    }

    /**
     * Touched only from lifecycle, click and Handler callbacks, all on the main thread.
     */
    private boolean mLoading;

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only while the app bar offset is 0 and the content is scrolled to its top.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The recycler is reset even when a reload is already running; only the second reLoad is
        // skipped.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    /**
     * Subclasses can override this; the result is stored in isNeedRefresh in viewCreated.
     */
    protected boolean getNeedRefresh() {
        return true;
    }


    /**
     * The loading layout's gravity. Subclasses can override it; the default is centred.
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each field is null-checked because viewCreated assigns them, and onDestroy can run
        // without it having done so.
        if (mLoadingLayout != null) {
            mLoadingLayout.removeAllViews();
        }
        if (mRecyclerView != null) {
            mRecyclerView.onHostDestroy();
        }
        if (mData != null) {
            mData.onHostDestroy();
        }
        super.onDestroy();
        super.onDestroy();
    }
}
