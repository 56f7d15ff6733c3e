/*
 * Shows a searchable, paged list of environmental protection devices for the stored access token.
 * The list sits inside a loading wrapper that can show loading, empty and error states, and it
 * supports pull-to-refresh and scroll-to-load-more. create wires the views and builds the loader
 * with a Handler whose callback is this activity, so every load result comes back through
 * handleMessage, which sets the wrapper status and notifies the adapter. onReload, the search
 * button and the pull gesture restart loading, while onLoadMore asks for the next page; mLoading
 * is the state shared by onReload and onRefreshBegin. A ReLoginEventBean event clears the saved
 * login and opens LoginActivity.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.EnviromentProtectDeviceAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.EnviromentProtectDeviceLoadData;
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

public class EnvironmenProtectDeviceActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.device_search_et)
    EditText deviceSearchEt;
    @BindView(R.id.device_search_btn)
    Button deviceSearchBtn;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;

    // 环保设备列表的RecyclerView 加载更多布局
    protected LoadMoreRecyclerView mRecyclerView;
    // 环保设备列表的RecyclerView adapter
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    // 环保设备列表的刷新控件
    protected PtrFrameLayout mRefreshLayout;
    // 环保设备列表的数据加载类
    protected BaseListLoadData mData;
    // 是否在加载中的flag
    private boolean mLoading;
    // 下拉刷新scroll的偏移
    private int mAppbarOffset;
    // 环保设备列表的布局管理器
    protected LinearLayoutManager mLayoutManager;
    // 是否需要显示刷新progress
    private boolean isNeedRefresh;

    /**
     * Read once in create and passed to the loader both at construction and on every search.
     */
    private String accessToken;
    /**
     * Saved location text read once in create and only shown in the toolbar.
     */
    private String adress;

    private SpUtils spUtils;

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
        return R.layout.activity_environment_protect_device;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        //设置Activity标题
        toolbarTitle.setText("环保设备");
        spUtils = new SpUtils(this);
        // Both values are read only here, so a token saved after this screen opens is not used
        // until it is created again.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // 初始化刷新view
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        // 初始化是否显示刷新progress的变量
        isNeedRefresh = getNeedRefresh();
        // 设置加载状态控件的gravity
        mLoadingLayout.setGravity(getGravity());
        // 初始化数据加载类
        mData = new EnviromentProtectDeviceLoadData(
                new Handler(EnvironmenProtectDeviceActivity.this),10,accessToken,"");
        // 初始化环保设备列表的RecyclerView adapter
        mBaseLoadMoreAdapter = new EnviromentProtectDeviceAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        // 监听RecyclerView上拉加载更多
        mRecyclerView.setOnLoadMoreListener(this);
        // 设置item分割线
        mRecyclerView.setHaveDivider(false);

        // 初始化隐藏环保设备列表的RecyclerViewitem加载更多的progress
        mBaseLoadMoreAdapter.setIsLoading(false);
        // 禁止环保设备列表的RecyclerView下拉刷新
        mRefreshLayout.setEnabled(false);
        // 初始化环保设备列表的RecyclerView下拉刷新的view的头部
        final PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        // With this activity as handler, checkCanDoRefresh decides whether a pull may start and
        // onRefreshBegin runs when it does.
        mRefresh.setPtrHandler(this);
    }

    @OnClick({R.id.device_search_btn,R.id.toolbar_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.device_search_btn:
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((EnviromentProtectDeviceLoadData) mData).setData(10,accessToken,deviceSearchEt.getText().toString());
                onReload();
                break;
        }
    }
    @Override
    public void onLoadMore() {
        // Called before the next page is requested, on every load-more.
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        // 环保设备列表的RecyclerView 加载更多布局加载更多
        mData.load(false);
    }

    @Override
    public void onReload() {
        // 正在刷新
        mLoading = true;
        // 需要下拉刷新
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        // Jumps to the top so the restarted list is shown from its first item.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        // 显示数据加载的progress
        mRecyclerView.refresh();
    }

    /**
     * 是否允许下拉刷新
     *
     * @param enabled 是否允许
     */
    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }
    @Override
    public boolean handleMessage(Message msg) {
        // Every message clears the flag, MSG_LOADING included, so a later pull can start a reload
        // again.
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
                // Only the last position is reported, e.g. with 21 items after a page arrives it
                // notifies position 20.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case BaseListLoadData.MSG_REFRESH_SUCCESS:
                // The loading layout always gets STATUS_CONTENT for both this code and the next, so
                // these two differ only in what they do to the list.
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_ALL://已经没有更多
                // Marks the list as ended, then redraws the whole adapter, because the final
                // page's items also arrive with this code.
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_MORE_ERROR:
                // This code maps to the same layout status as MSG_REFRESH_ERROR.
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
        }
        // 加载完成
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // 销毁加载状态的控件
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

    /**
     * 是否需要显示刷新progress
     *
     * @return 是否需要显示刷新progress
     */
    protected boolean getNeedRefresh() {
        return true;
    }

    /**
     * get loading progress gravity
     *
     * @return Gravity.TOP
     */
    protected int getGravity() {
        return Gravity.TOP;
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 only while the app bar is fully expanded and becomes negative as it
        // collapses.
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only when both hold, e.g. an offset of -120 returns false even if the list
        // is at its top.
        return mAppbarOffset == 0 &&
                PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skips the request when onReload already started one, but the list's refresh progress is
        // shown in both cases.
        if (!mLoading) {
            // 获取新数据
            mData.reLoad();
        }
        // 显示加载更多
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);

        // Clears the login flag and the token and commits them before LoginActivity opens and this
        // screen finishes.
        if(event instanceof ReLoginEventBean){
            spUtils.putBoolean("IS_LOGIN",false);
            spUtils.putString("ACCESS_TOKEN",null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
