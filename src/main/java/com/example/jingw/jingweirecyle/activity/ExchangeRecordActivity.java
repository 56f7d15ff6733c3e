/*
 * Shows a paged list of exchange records for the stored access token, with a search box that
 * reloads the list using the typed text. create() builds the loader with a Handler bound to this
 * activity, so each load result comes back through handleMessage, which sets the loading layout's
 * status and notifies the adapter. The search button, the loading layout's reload and a pull on
 * the header all restart the loader, and reaching the list end asks it for more. mLoading is set
 * in onReload and cleared by any reply, so onRefreshBegin skips a second reLoad while one is
 * running. A ReLoginEventBean clears the login state and opens LoginActivity.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.ExchangeRecordAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.ExchangeGoodListLoadData;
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

public class ExchangeRecordActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback,
        LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;

    protected LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    protected PtrFrameLayout mRefreshLayout;

    protected BaseListLoadData mData;
    protected LinearLayoutManager mLayoutManager;
    /**
     * Last vertical offset reported by the app bar; 0 means fully expanded, the only state in
     * which checkCanDoRefresh lets a pull start.
     */
    private int mAppbarOffset;
    /**
     * True from onReload until the next message reaches handleMessage, whatever that message is.
     */
    private boolean mLoading;
    /**
     * Copied from getNeedRefresh(), which returns true here; when set, onReload also plays the
     * pull header's refresh animation.
     */
    private boolean isNeedRefresh;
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
        toolbarTitle.setText("兑换记录");
        spUtils = new SpUtils(this);
        // Read once here; the same token is passed to the loader now and again on every search.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);

        mAppBarLayout.addOnOffsetChangedListener(this);

        // The pull/recycler layout is inflated by hand and handed to mLoadingLayout as its
        // content, so the status calls in handleMessage decide whether it shows; mRecyclerView is
        // taken from this view and is not bound by ButterKnife.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = (LoadMoreRecyclerView) mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);

        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());

        // The Handler built on this activity as callback delivers every loader message to
        // handleMessage; the last argument is the text that the search button later replaces with
        // the EditText content.
        mData = new ExchangeGoodListLoadData(new Handler(this), 10, accessToken, "");
        // The adapter is built once on mData.getData(); handleMessage only sends notify calls and
        // never hands it new items.
        mBaseLoadMoreAdapter = new ExchangeRecordAdapter(mData.getData());


        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner pull layout stays disabled; pulls are handled by the outer mRefresh with the
        // custom header, and setRefreshEnabled can switch the inner one back on.
        mRefreshLayout.setEnabled(false);

        // The header is set both as the view and as a UI handler so it follows the pull state;
        // this activity, as PtrHandler, decides when a pull may start and what it loads.
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);

    }

    @OnClick({R.id.toolbar_back, R.id.recover_search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.recover_search_btn:
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((ExchangeGoodListLoadData) mData).setData(10, accessToken, recoverSearchEt.getText().toString());
                onReload();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        // Passes false to load, unlike the full restart done by reLoad; the result arrives later
        // through handleMessage.
        mData.load(false);
    }


    @Override
    public void onReload() {
        // Set before autoRefresh so that, if the header's refresh reaches onRefreshBegin, reLoad
        // is not called a second time.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        // Jumps to the top so the reloaded rows are seen from their start.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
    }


    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    /**
     * Any reply from the loader ends the loading state. Whatever the code, the load-more footer
     * and the pull header are always completed afterwards. MSG_REFRESH_SUCCESS and MSG_LOAD_ALL
     * redraw the whole list and then show STATUS_CONTENT. MSG_LOAD_ALL also marks the list end.
     * MSG_LOAD_MORE_ERROR shows the same status as MSG_REFRESH_ERROR.
     */
    @Override
    public boolean handleMessage(Message msg) {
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
                // Only the last position is notified, whatever the number of rows loaded; with 12
                // items it reports one insert at position 11.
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
        mRefresh.refreshComplete();
        return true;
    }

    @Override

    public void onDestroy() {
        // Views are cleared and the recycler view and loader told the host is gone before
        // super.onDestroy runs.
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


    protected int getGravity() {
        return Gravity.TOP;
    }

    protected boolean getNeedRefresh() {
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Both checks must pass: with the app bar half collapsed at offset -80 the pull is refused
        // even if the list is at its top.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skips reLoad when onReload already started one; the recycler view is reset either way.
        if (!mLoading) mData.reLoad();
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof ReLoginEventBean) {
            // Login flag and token are cleared and committed before LoginActivity starts, and
            // finish removes this screen from the back stack.
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
