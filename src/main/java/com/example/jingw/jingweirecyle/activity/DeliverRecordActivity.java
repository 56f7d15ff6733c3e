/*
 * Shows the record list for one piece of equipment, with its name, number and address in a
 * collapsing app bar. create() reads the token and address from SpUtils and the equipment details
 * from the intent extras that getIntent(...) writes. It then wires a LoadMoreRecyclerView to a
 * DeliverRecordLoadData whose Handler reports back through handleMessage. Pull-to-refresh
 * (mRefresh), reload (onReload) and scroll-to-end (onLoadMore) all go through mData. Each result
 * message sets the loading layout's status and ends the refresh and load-more indicators. A
 * ReLoginEventBean clears the stored login and opens LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.DeliverRecordAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.DeliverRecordLoadData;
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
 * 兑换记录
 */
public class DeliverRecordActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.sellect_all_cb)
    CheckBox sellectAllCb;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;
    @BindView(R.id.deliver_number_tv)
    TextView deliverNumberTv;
    @BindView(R.id.deliver_location_tv)
    TextView deliverLocationTv;
    /**
     * Inflated in create(), not bound. It is kept disabled, so pulling is handled by the outer
     * mRefresh.
     */
    protected PtrFrameLayout mRefreshLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    protected BaseListLoadData mData;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    /**
     * Latest vertical offset of the app bar; 0 means fully expanded. checkCanDoRefresh reads it.
     */
    private int mAppbarOffset;
    /**
     * Set by onReload and cleared by the first message that reaches handleMessage. While set,
     * onRefreshBegin does not start a second reLoad.
     */
    private boolean mLoading;
    /**
     * Taken from getNeedRefresh() in create(); it decides whether onReload also shows the pull
     * header.
     */
    private boolean isNeedRefresh;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    private SpUtils spUtils;
    private String accessToken;
    private String adress;
    private String houseName;
    private String equipmentId;
    private String equipmentNumber;
    private String location;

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
        return R.layout.activity_deliver_record;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("兑换记录");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        // These keys must match the ones written by the static getIntent(...) below.
        houseName = getIntent().getStringExtra("HOUSE_NAME");
        equipmentId = getIntent().getStringExtra("EQUIPMENT_ID");
        equipmentNumber = getIntent().getStringExtra("EQUIPMENT_NUMBER");
        location = getIntent().getStringExtra("LOCATION");
        deviceHouseNameTv.setText(houseName);
        toolbarLoc.setText(adress);
        deliverNumberTv.setText("设备号：" + equipmentNumber);
        deliverLocationTv.setText("地址：" + location);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The inflated list is placed inside mLoadingLayout, which switches between it and its
        // loading, empty and error states.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // Passing new Handler(this) makes every result of mData arrive at handleMessage on the
        // thread that created the handler.
        mData = new DeliverRecordLoadData(new Handler(this), 10, accessToken,"",equipmentId);
        // The adapter is built over the list returned by mData.getData(), and handleMessage only
        // sends it change notifications.
        mBaseLoadMoreAdapter = new DeliverRecordAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // mRefreshLayout is disabled, so only mRefresh, with its PtrRecoverHeader and this
        // activity as PtrHandler, reacts to pulling.
        mRefreshLayout.setEnabled(false);
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);

        sellectAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    /**
     * Overloads Activity.getIntent() by parameter list. Use this one to start the screen so that
     * every extra create() reads is present.
     */
    public static Intent getIntent(String equipmentId, String equipmentNumber, String houseName, String location) {
        Intent intent = IntentUtil.getIntent(DeliverRecordActivity.class);
        intent.putExtra("EQUIPMENT_ID", equipmentId);
        intent.putExtra("LOCATION", location);
        intent.putExtra("EQUIPMENT_NUMBER", equipmentNumber);
        intent.putExtra("HOUSE_NAME", houseName);
        return intent;
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    @Override
    public void onReload() {
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
    }

    /**
     * Acts on mRefreshLayout, which create() disabled, not on the pull layout mRefresh.
     */
    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any message clears mLoading, even MSG_LOADING, so a later pull can start a new reLoad.
        mLoading = false;
        // message codes from the load data map onto loading layout status codes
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
            // Appended items are signalled as one insertion at the adapter's last position.
            case BaseListLoadData.MSG_LOAD_MORE_SUCCESS:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case BaseListLoadData.MSG_REFRESH_SUCCESS:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            // setIsEnd tells the list there is nothing more to load; the status still goes to
            // content.
            case BaseListLoadData.MSG_LOAD_ALL:
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_CONTENT);
                break;
            case BaseListLoadData.MSG_LOAD_MORE_ERROR:
                mLoadingLayout.setLoadStatus(BaseLoadingLayout.STATUS_ERROR);
                break;
        }
        // Runs for every message, including unknown codes, so neither the load-more footer nor the
        // pull header stays spinning.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        // Returning true tells the Handler that this callback consumed the message.
        return true;
    }

    @Override
    public void onDestroy() {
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
     * Protected hooks with fixed answers here (refresh on reload, top gravity); a subclass can
     * override them.
     */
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
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // If onReload already started a load, this only resets the list view instead of loading
        // twice.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // The login flag and token are cleared and committed before LoginActivity opens, so the
        // new screen sees the logged-out state. finish() then removes this screen.
        if (event instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN",false);
            spUtils.putString("ACCESS_TOKEN",null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
