/*
 * Shows a paged list of recycling records with keyword search, pull-to-refresh and load-more.
 * create builds a LoadMoreRecyclerView inside a BaseLoadingLayout and creates a
 * RecoverNoteLoadData. That loader gets a page size of 10, the stored token and an empty keyword,
 * plus a Handler whose callback is this activity. handleMessage turns each loader message into a
 * loading-layout status and adapter notification, then ends both the load-more and pull-refresh
 * indicators. Searching puts the typed keyword into the loader and calls onReload. A
 * ReLoginEventBean from the event bus clears the saved login and switches to LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.RecoverNoteAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.RecoverNoteLoadData;
import com.example.jingw.jingweirecyle.event.ReLoginEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;
import com.example.jingw.jingweirecyle.view.PtrRecoverHeader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 *
 * 回收记录页面
 */

public class RecoverNotesActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;


    /**
     * Built over mData.getData(), so the adapter and the loader share one list and the adapter
     * only needs notifying after the loader changes it.
     */
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected PtrFrameLayout mRefreshLayout;
    protected BaseListLoadData mData;
    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    /**
     * Read once from getNeedRefresh in create; when true, onReload also shows the pull-refresh
     * header.
     */
    private boolean isNeedRefresh;
    /**
     * Latest vertical offset of the app bar; 0 means fully expanded, which checkCanDoRefresh
     * requires before a pull can start.
     */
    private int mAppbarOffset;
    /**
     * Set true in onReload and cleared by any message in handleMessage. While true, onRefreshBegin
     * does not start a second reLoad on top of the one onReload already issued.
     */
    private boolean mLoading;
    private SpUtils spUtils;
    private String accessToken;
    private String adress;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recover_notes;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("回收记录");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        // Feeds mAppbarOffset, which checkCanDoRefresh reads.
        mAppBarLayout.addOnOffsetChangedListener(this);

        // The inflated layout is placed inside the loading layout as its content, so status
        // changes show or hide the whole list.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        // Must be set before any onReload, since onReload reads it.
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());

        // Handler(this) uses the current thread's looper, so loader results reach handleMessage on
        // the thread that ran create.
        mData = new RecoverNoteLoadData(new Handler(this), 10, accessToken, "");
        mBaseLoadMoreAdapter = new RecoverNoteAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner inflated refresh layout is disabled; pull gestures are handled by the outer
        // mRefresh, whose handler is this activity.
        mRefreshLayout.setEnabled(false);

        // The header is added both as the visible view and as a UI handler, so it follows pull
        // progress and refresh state.
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    @OnClick({R.id.recover_search_btn,R.id.toolbar_back})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.recover_search_btn:
                if(mRecyclerView!=null){
                    mRecyclerView.isSearch(true);
                }
                ((RecoverNoteLoadData) mData).setData(10,accessToken,recoverSearchEt.getText().toString());
                // Restarts paging from the start with the new keyword.
                onReload();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if(mRecyclerView!=null){
            mRecyclerView.isHasHeader(true);
        }

        // Asks the loader for more data (load(false)); the result comes back through
        // handleMessage.
        mData.load(false);
    }

    @Override
    public void onReload() {
        // Set before autoRefresh, so that if onRefreshBegin fires it sees a load in progress and
        // skips its own reLoad.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        // Scrolls to the top before reloading, so the list does not sit at a stale position once
        // new data replaces it.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
    }

    /**
     * Toggles only the inner layout; pulling on the outer mRefresh is still governed by
     * checkCanDoRefresh.
     */
    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Cleared for every message, MSG_LOADING included.
        mLoading = false;
        switch (msg.what) {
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
                // Signals an insertion at the last adapter position only, not a full data-set
                // change.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);

                break;
            case BaseListLoadData.MSG_REFRESH_SUCCESS:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_ALL:
                // Marks the list as ended after the final page, then redraws the whole data set.
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_MORE_ERROR:
                // A load-more failure puts the whole layout into the same error status as a failed
                // refresh.
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
        }
        // Runs after every message, so the load-more footer and pull header never stay in their
        // loading state.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // Clears the layout, recycler view and loader before super.onDestroy; each is null-checked
        // so teardown also works if create did not finish.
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
    }

    protected boolean getNeedRefresh() {
        return true;
    }

    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only when the app bar is fully expanded and the content is scrolled to its
        // top, so pulling does not compete with collapsing the toolbar.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // When onReload already started a load, only the list's refresh call runs.
        if (!mLoading) {
            mData.reLoad();
        }

        mRecyclerView.refresh();
    }
    @Override
    public void onEvent(Object event) {
        // The base class handles the event first; this method then reacts only to
        // ReLoginEventBean.
        super.onEvent(event);
        if (event instanceof ReLoginEventBean) {
            // Clears and commits the same login keys as PersonInfoActivity. This activity then
            // finishes, so back does not return to a list tied to the old token.
            spUtils.putBoolean("IS_LOGIN",false);
            spUtils.putString("ACCESS_TOKEN",null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }

    }
}
