/*
 * Runs a recycling weigh-in screen. It looks up the recycling user named by the RECOVER_ID extra,
 * builds one tab per recycling category from the server, and lets the operator enter a weight or
 * receive one from a scale, then submit it. A Bluetooth serial link to the scale is opened through
 * DeviceListActivity. ReadThread copies incoming bytes into the shared smsg buffer and signals
 * MyHandler, which parses the newest reading into the weight field. After an 800 ms pause, edits
 * to that field ask the server for the points the weight earns, and so do category choices
 * arriving as RubbishTypeEventBean events. Categories load only after the user lookup succeeds,
 * and submitting is refused while a scale socket exists.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.MyTabLayoutPagerAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverFirstClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRubbishRecoverBean;
import com.example.jingw.jingweirecyle.dialog.ConfirmSubmitDialog;
import com.example.jingw.jingweirecyle.event.RubbishTypeEventBean;
import com.example.jingw.jingweirecyle.fragment.RubbishFragment;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlueToothWeightActivity extends BaseActivity {
    // 串口服务UUID
    private static final String MY_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    /**
     * bRun pauses and resumes the reader, and bThread records whether ReadThread has ever been
     * started. bRun is volatile because the UI thread sets it and the reader polls it.
     */
    volatile boolean bRun = true;
    boolean bThread = false;
    /**
     * Whether this screen turned Bluetooth on, so that leaving it turns Bluetooth off again.
     */
    volatile boolean bTurnedOn = false;
    BluetoothDevice _device = null; // 蓝牙设备
    /**
     * _socket is the connection state: it is set when a socket is created in onActivityResult and
     * stays set until a failed connect or a disconnect closes and clears it. Both the connect
     * button and submit branch on it.
     */
    BluetoothSocket _socket = null; // 蓝牙通信socket
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.village_tv)
    TextView villageTv;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.card_number_tv)
    TextView cardNumberTv;
    @BindView(R.id.user_point_tv)
    TextView userPointTv;

    @BindView(R.id.conect_blue_btn)
    Button conectBlueBtn;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.rubbish_type_tv)
    TextView rubbishTypeTv;
    @BindView(R.id.blue_weight_ll)
    LinearLayout blueWeightLl;
    /**
     * Holds one RubbishFragment per category, in server order; getRubbishFirst empties and refills
     * it, and the pager adapter is built over this same list.
     */
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    @BindView(R.id.accumulate_points_tv)
    TextView accumulatePointsTv;
    @BindView(R.id.rubbish_weight_et)
    EditText rubbishWeightEt;
    @BindView(R.id.submit_weight_tv)
    TextView submitWeightTv;
    /**
     * Assigned on the UI thread after a successful connect and read by ReadThread; disconnecting
     * closes it and parks the reader through bRun.
     */
    private InputStream is;    //输入流，用来接收蓝牙数据
    private static String fmsg = "";
    private SpUtils spUtils;
    private String accessToken;
    /**
     * recoverId comes from the launching intent. The user lookup fills userId and cardNumber, the
     * category event fills rubbishTypeId, and the last successful calculation fills point; until
     * then each is null.
     */
    private String adress, recoverId, houseId,userId,rubbishTypeId,cardNumber,point;
    private static final int REQUEST_CONNECT_DEVICE = 1;    // 宏定义查询设备句柄
    public static final String action = "type.broadcast.action";
    /**
     * Static text buffer shared by ReadThread, which appends each received chunk with CR LF turned
     * into LF, and by MyHandler, which parses it. It is only ever appended to, so MyHandler
     * searches from its end for the newest reading.
     */
    private static String smsg = ""; // 显示用数据缓存
    /**
     * Debounce delay, in milliseconds, between the last edit of the weight field and the points
     * request.
     */
    private long TIME_LISTEN = 800;//延迟停止的时间
    /**
     * Created during field initialisation on the UI thread, so its messages and the posted
     * runnable run on the UI thread, where views may be touched.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Tab index of the category last chosen through RubbishTypeEventBean; it is 0 until an event
     * arrives and is compared with each newly selected tab.
     */
    private int type;

    private BluetoothAdapter _bluetooth = BluetoothAdapter.getDefaultAdapter(); // 获取本地蓝牙适配器，即蓝牙设备

    /**
     * 跳转这个页面的intent,
     *
     * @param id 回收点id
     */
    public static Intent getIntent(String id) {
        // Callers start this screen with the returned intent; create reads RECOVER_ID back and
        // passes it to the user lookup.
        Intent intent = IntentUtil.getIntent(BlueToothWeightActivity.class);
        intent.putExtra("RECOVER_ID", id);
        return intent;
    }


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
        return R.layout.activity_blue_weight;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // The points label starts at +0 and changes only when calculatePoint succeeds or the
        // weight field is emptied.
        accumulatePointsTv.setText("本次回收所得积分:"+"+0");
        recoverId = getIntent().getStringExtra("RECOVER_ID");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        houseId = spUtils.getString("LOCATION_ID");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mFragmentList = new ArrayList<>();
        // Starts the request chain: a successful user lookup fills userId and cardNumber and then
        // loads the categories.
        getRecoverUser(accessToken, recoverId);
        rubbishWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit cancels the pending points request, so only the last edit within
                // TIME_LISTEN triggers one: typing 1 and then 2 within 800 ms yields a single
                // request, for 12.
                myHandler.removeCallbacks(runnable);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty: no request is posted and the label goes
                // back to +0.
                if (!"".equals(editable.toString().trim())) {
                    myHandler.postDelayed(runnable, TIME_LISTEN);
                }else {
                    accumulatePointsTv.setText("本次回收所得积分:"+"+0");
                }
            }
        });
        profileTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab whose position differs from type sends a broadcast with action
                // type.broadcast.action and data refresh; selecting the tab that matches type, or
                // reselecting a tab, sends nothing.
                if (tab.isSelected()) {
                    if (tab.getPosition() != type) {
                        Intent intent = new Intent(action);
                        intent.putExtra("data", "refresh");
                        sendBroadcast(intent);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Without a Bluetooth adapter the screen closes before the enabling thread starts; the
        // user lookup started above has already been sent.
        if (_bluetooth == null) {
            Toast.makeText(this, "无法打开手机蓝牙，请确认手机是否有蓝牙功能！", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // 打开蓝牙
        new Thread() {
            public void run() {
                // enable() returns without waiting for the radio, so the connect button may still
                // find it off and ask the user to wait. bTurnedOn records whether this call began
                // turning Bluetooth on, and onDestroy turns it off only in that case.
                if (_bluetooth.isEnabled() == false) {
                    bTurnedOn = _bluetooth.enable();
                }
            }
        }.start();
    }

    /**
     * 获取回收用户信息
     */
    private void getRecoverUser(String token, String recoverId) {
        // Looks up the user for recoverId and fills the header views; only a successful result
        // goes on to getRubbishFirst.
        NetWork.newInstance().searchRecover(token, recoverId, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // A non-200 status or an empty body is ignored without any message; only onFailure
                // shows the network toast.
                if (response.body() != null&&response.code() == 200) {
                    if (response.body().isResult()) {
                        villageTv.setText(response.body().getContent().getHouseName());
                        cardNumberTv.setText("卡号：" + response.body().getContent().getEntityNo());
                        userNameTv.setText(response.body().getContent().getName());
                        userPointTv.setText("总积分：" + response.body().getContent().getPoints());
                        locationTv.setText("地址：" + response.body().getContent().getHouseAddress());
                        userId =response.body().getContent().getId();
                        cardNumber = response.body().getContent().getEntityNo();
                        // Called only here, after userId is assigned, because each category
                        // fragment's arguments carry userId.
                        getRubbishFirst(accessToken);
                    } else {
                        // Code 20001 only shows a toast. Codes 20002 and 20003 mark the user
                        // logged out, clear the stored token, open LoginActivity and close this
                        // screen. Other codes show nothing, and each request below repeats the
                        // same handling.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(BlueToothWeightActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 回收分类
     */
    private void getRubbishFirst(String token) {
        // Loads the first-level categories and builds one tab and one RubbishFragment for each
        // entry.
        NetWork.newInstance().getRubbishFirstType(token, new Callback<RecoverFirstClassifyBean>() {
            @Override
            public void onResponse(Call<RecoverFirstClassifyBean> call, Response<RecoverFirstClassifyBean> response) {
                if (response.body() != null&&response.code()==200) {
                    if (response.body().isResult()) {
                        // Empties the list first so it holds only the categories from this
                        // response.
                        mFragmentList.clear();
                        final List<String> listtabTitles = new ArrayList<>();
                        for (int i=0;i<response.body().getContent().size();i++) {
                            listtabTitles.add(response.body().getContent().get(i).getDicValue());
                            RubbishFragment rubbishFragment = new RubbishFragment();
                            mFragmentList.add(rubbishFragment);
                            Bundle bundle = new Bundle();
                            // The index i equals this fragment's position in the pager and among
                            // the tabs.
                            bundle.putInt("type",i);
                            bundle.putString("firstKey",response.body().getContent().get(i).getDicKey());
                            bundle.putString("userId",userId);
                            bundle.putString("color",response.body().getContent().get(i).getDicColor());
                            rubbishFragment.setArguments(bundle);
                        }
                        for (int i = 0; i < listtabTitles.size(); i++) {
                            profileTabs.addTab(profileTabs.newTab().setText(listtabTitles.get(i)));
                        }
                        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), BlueToothWeightActivity.this, mFragmentList, listtabTitles);
                        profileViewpager.setAdapter(myFragmentPagerAdapter);
                        // Raising the limit to the number of pages keeps every fragment alive, so
                        // none is rebuilt when a distant tab is selected.
                        profileViewpager.setOffscreenPageLimit(listtabTitles.size());
                        // setupWithViewPager links tab taps to page swipes, and with autoRefresh
                        // set to true it rebuilds the tabs from the adapter's titles whenever the
                        // adapter changes.
                        profileTabs.setupWithViewPager(profileViewpager, true);
                        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(BlueToothWeightActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<RecoverFirstClassifyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 计算本次回收积分
     * @param RubbishId（回收类别）
     * @param weight(回收重量)
     */
    private void calculatePoint(String Token, String RubbishId, float weight) {
        // Asks the server for the points a weight earns in a category; on success it shows them
        // and keeps them in point for the next submit.
        NetWork.newInstance().calculatePoint(Token, RubbishId, weight, new Callback<PointBean>() {
            @Override
            public void onResponse(Call<PointBean> call, Response<PointBean> response) {
                if (response.body() != null&&response.code()==200) {
                    if (response.body().isResult()) {
                        accumulatePointsTv.setText("本次回收所得积分:"+"+"+response.body().getContent().getPoint());
                        // point keeps the last successful result; a failed or skipped calculation
                        // leaves the earlier value, which submit sends as it is.
                        point = String.valueOf(response.body().getContent().getPoint());
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(BlueToothWeightActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<PointBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 回收提交
     * @param Id(通知单id,这里为“”)
     * @param HouseId(用户绑定的小区id)
     * @param GarbageWeight(回收重量)
     * @param RuleId(回收分类)
     * @param Actualpoint(计算积分返回的值)
     * @param CardNo(卡号)
     * @param resourceIdStr(这里为空)
     */
    private void submitRecoverResult(String token, String Id, String HouseId, String GarbageWeight, String RuleId,
                                     String Actualpoint, String CardNo, String resourceIdStr) {
        // Sends the weigh-in; on success it opens RecoverNotesActivity while this screen stays
        // open.
        NetWork.newInstance().submitRubbish(token, Id, HouseId,
                GarbageWeight, RuleId, Actualpoint, CardNo, resourceIdStr, new Callback<SubmitRubbishRecoverBean>() {
                    @Override
                    public void onResponse(Call<SubmitRubbishRecoverBean> call, Response<SubmitRubbishRecoverBean> response) {
                        if (response.body() != null&&response.code() == 200) {
                            if (response.body().isResult()) {
                                IntentUtil.startActivityWithoutParam(BlueToothWeightActivity.this, RecoverNotesActivity.class);
                            } else {
                                switch (response.body().getCode()) {
                                    case "20001":
                                        ToastUtil.showShortToast("未登录");
                                        break;
                                    case "20002":
                                    case "20003":
                                        ToastUtil.showShortToast("请重新登陆");
                                        spUtils.putBoolean("IS_LOGIN", false);
                                        spUtils.putString("ACCESS_TOKEN", null);
                                        spUtils.commit();
                                        IntentUtil.startActivityWithoutParam(BlueToothWeightActivity.this, LoginActivity.class);
                                        finish();
                                        break;
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SubmitRubbishRecoverBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    @OnClick({R.id.conect_blue_btn, R.id.submit_weight_tv,R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.conect_blue_btn:
                // The adapter may still be switching on after the enable() call in create, so the
                // user is asked to wait instead of being shown the device list.
                if (_bluetooth.isEnabled() == false) {  //如果蓝牙服务不可用则提示
                    Toast.makeText(this, " 打开蓝牙中...", Toast.LENGTH_LONG).show();
                    return;
                }
                // 如未连接设备则打开DeviceListActivity进行设备搜索

                if (_socket != null) {  //关闭连接socket
                    // A live socket turns this button into a disconnect: the stream and socket are
                    // closed, bRun parks ReadThread without ending it, and the label returns to
                    // connect. If a close throws, the remaining steps are skipped and _socket
                    // stays set, so the button still acts as a disconnect.
                    try {
                        is.close();
                        _socket.close();
                        _socket = null;
                        bRun = false;
                        conectBlueBtn.setText("连接");
                    } catch (IOException e) {
                    }
                    return;
                }
                else {
                    // Without a socket the device list is opened, and the chosen address comes
                    // back in onActivityResult under REQUEST_CONNECT_DEVICE.
                    Intent serverIntent = new Intent(this, DeviceListActivity.class); //跳转程序设置
                    startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);  //设置返回宏定义
                }
                break;
            case R.id.submit_weight_tv:
                // Submitting works only while no scale socket exists; while connected, the user is
                // told to disconnect first.
                if (_socket==null) {
                    final ConfirmSubmitDialog confirmSubmitDialog = ConfirmSubmitDialog.newInstance();
                    confirmSubmitDialog.setOnButtonClick(new ConfirmSubmitDialog.OnButtonClick() {

                        @Override
                        public void click(int which) {
                            if (which == Dialog.BUTTON_POSITIVE) {

                                // The weight text is sent as typed and point as last calculated.
                                // Both the category and the card number must be set, and when both
                                // are missing, both toasts appear.
                                if (!TextUtils.isEmpty(rubbishTypeId)&&!TextUtils.isEmpty(cardNumber)) {
                                    submitRecoverResult(accessToken, "", houseId,
                                            rubbishWeightEt.getText().toString(),
                                            rubbishTypeId, point, cardNumber, "");
                                }else {
                                    if (TextUtils.isEmpty(cardNumber)) {
                                        ToastUtil.showShortToast("卡号为空");
                                    }
                                    if (TextUtils.isEmpty(rubbishTypeId)) {
                                        ToastUtil.showShortToast("请选择垃圾分类");
                                    }
                                }
                                // The dialog closes after a positive click whether or not the
                                // request was sent.
                                confirmSubmitDialog.dismissAllowingStateLoss();
                            } else if (which == Dialog.BUTTON_NEGATIVE) {
                                confirmSubmitDialog.dismissAllowingStateLoss();
                            }
                        }
                    });
                    confirmSubmitDialog.show(getFragmentManager(), "");
                }else {
                    ToastUtil.showShortToast("请先断开蓝牙连接！");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        // Category choices arrive through the event bus, which isNeedEventBus turns on; the
        // event's type, id, name and color update the screen.
        if (event instanceof RubbishTypeEventBean) {
            type = ((RubbishTypeEventBean) event).getType();
            rubbishTypeId = ((RubbishTypeEventBean) event).getId();
            rubbishTypeTv.setText(((RubbishTypeEventBean) event).getName());
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise,
            // such as a hex value without a leading #.
            blueWeightLl.setBackgroundColor(Color.parseColor(((RubbishTypeEventBean) event).getColor()));
            // Changing the category recalculates the points at once for the weight already
            // entered, without waiting for the debounce.
            if (!TextUtils.isEmpty(rubbishWeightEt.getText().toString())) {
                try {
                    calculatePoint(accessToken,rubbishTypeId,Float.parseFloat(rubbishWeightEt.getText().toString()));
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", is not calculated.
                }
            }
        }
        // Every event, including those handled above, is passed on to BaseActivity.
        super.onEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the socket also makes a read blocked in ReadThread fail with IOException.
        if (_socket != null)  //关闭连接socket
            try {
                _socket.close();
            } catch (IOException e) {
            }
        if (_bluetooth != null && bTurnedOn) {
            // Leaving this screen turns the phone's Bluetooth off only when create turned it on.
            _bluetooth.disable();
        }
        // Parks the reader and wakes it from its sleep, which ends it. Otherwise it runs on and
        // keeps this activity.
        bRun = false;
        ReadThread.interrupt();
        // Passing null removes every pending message and the debounced points runnable, so neither
        // runs after the activity is gone.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE:     //连接结果，由DeviceListActivity设置返回
                // 响应返回结果
                if (resultCode == Activity.RESULT_OK) {   //连接成功，由DeviceListActivity设置返回
                    // MAC地址，由DeviceListActivity设置返回
                    String address = data.getExtras()
                            .getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    // 得到蓝牙设备句柄
                    _device = _bluetooth.getRemoteDevice(address);

                    // 用服务号得到socket
                    try {
                        // The RFCOMM socket is only created here; the connection is made on the
                        // thread below.
                        _socket = _device.createRfcommSocketToServiceRecord(UUID.fromString(MY_UUID));
                    } catch (IOException e) {
                        Toast.makeText(this, "连接失败！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //连接socket
                    // connect() blocks the calling thread until it succeeds or fails, so it runs
                    // on its own thread and the result is handled on the UI thread. The button
                    // waits meanwhile. On failure the socket is closed and cleared so the button
                    // offers connecting again.
                    conectBlueBtn.setEnabled(false);
                    new Thread() {
                        public void run() {
                            boolean connected = true;
                            try {
                                _socket.connect();
                            } catch (IOException e) {
                                connected = false;
                            }
                            // A final copy is needed because the UI runnable can only capture
                            // effectively final locals.
                            final boolean bConnected = connected;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    conectBlueBtn.setEnabled(true);
                                    if (bConnected) {
                                        Toast.makeText(BlueToothWeightActivity.this, "连接" + _device.getName() + "成功！", Toast.LENGTH_SHORT).show();
                                        conectBlueBtn.setText("断开");
                                    } else {
                                        try {
                                            Toast.makeText(BlueToothWeightActivity.this, "连接失败！", Toast.LENGTH_SHORT).show();
                                            _socket.close();
                                            _socket = null;
                                        } catch (IOException ee) {
                                            Toast.makeText(BlueToothWeightActivity.this, "连接失败！", Toast.LENGTH_SHORT).show();
                                        }
                                        return;
                                    }
                                    //打开接收线程
                                    try {
                                        is = _socket.getInputStream();   //得到蓝牙数据输入流
                                    } catch (IOException e) {
                                        // At this point the socket stays connected and set and the
                                        // label already reads disconnect, but no reader is started
                                        // or resumed.
                                        Toast.makeText(BlueToothWeightActivity.this, "接收数据失败！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // A Thread can be started only once, so the first connection
                                    // starts ReadThread. Later connections resume the parked
                                    // thread by setting bRun, and it then reads from the new is.
                                    if (bThread == false) {
                                        ReadThread.start();
                                        bThread = true;
                                    } else {
                                        bRun = true;
                                    }
                                }
                            });
                        }
                    }.start();
                }
                break;
            default:
                break;
        }
    }


    /**
     * =========================================
     * //接收数据
     * =========================================
     */
    Thread ReadThread = new Thread() {

        // Once started, it runs for the activity's lifetime: it waits for bytes, reads every
        // waiting byte, appends the text to fmsg and smsg, and signals MyHandler. It repeats until
        // the interrupt from onDestroy reaches it while it sleeps.
        public void run() {
            int num = 0;
            byte[] buffer = new byte[1024];
            byte[] buffer_new = new byte[1024];
            int i = 0;
            int n = 0;
            // Starting sets bRun to true, so the first connection reads at once.
            bRun = true;
            //接收线程
            while (true) {
                try {
                    // While no bytes are waiting, the thread spins here. When bRun is false it
                    // sleeps in the inner loop and does not touch the stream, which disconnecting
                    // has closed. This is how disconnecting parks the thread without ending it.
                    while (bRun == false || is.available() == 0) {
                        while (bRun == false) {
                            Thread.sleep(100);
                        }
                    }
                    while (true) {
                        // read blocks until at least one byte arrives and returns how many it
                        // read, at most 1024.
                        num = is.read(buffer);         //读入数据
                        // End of stream becomes an IOException, which the outer catch swallows, so
                        // the thread goes back to waiting.
                        if (num < 0) {
                            throw new IOException("stream closed");
                        }
                        n = 0;
                        // Decoded with the platform charset; the raw text goes to fmsg before line
                        // endings are converted.
                        String s0 = new String(buffer, 0, num);

                        fmsg += s0;    //保存收到数据
                        // 将CR LF转换为LF
                        for (i = 0; i < num; i++) {
                            // Only a CR followed by an LF in the same read collapses to one LF:
                            // the bytes '5', CR, LF become '5', LF and n ends at 2. A CR at the
                            // end of a read is kept, because its LF arrives in the next read.
                            if ((buffer[i] == 0x0d) && (i + 1 < num) && (buffer[i + 1] == 0x0a)) {
                                buffer_new[n] = 0x0a;
                                i++;
                            } else {
                                buffer_new[n] = buffer[i];
                            }
                            n++;
                        }
                        String s = new String(buffer_new, 0, n);
                        smsg += s;   //写入接收缓存
                        // Reading goes on while more bytes are already waiting, so each burst
                        // produces one message. The message carries no data, because MyHandler
                        // reads smsg directly.
                        if (is.available() == 0) break;  //短时间没有数据才跳出进行显示
                    }
                    //发送显示消息，进行显示刷新
                    myHandler.sendMessage(myHandler.obtainMessage());
                } catch (IOException e) {
                } catch (InterruptedException e) {
                    // Interrupted by onDestroy.
                    return;
                }
            }
        }
    };

    /**
     * =========================================
     * //消息处理队列
     * =========================================
     */
    private static class MyHandler extends Handler {
        /**
         * Holds the activity weakly, so a pending message does not keep a destroyed activity
         * alive; messages that arrive after it is collected are dropped.
         */
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {

            BlueToothWeightActivity blueToothWeightActivity = (BlueToothWeightActivity) reference.get();
            if (blueToothWeightActivity != null) {
                Log.e("weight","/--------/"+smsg+"/*********/");
                // A buffer that is exactly = is skipped.
                if (!TextUtils.equals("=", smsg)) {
                    // 称重数据为倒序，取小数点附近的字段反转后换算
                    int dotIndex = smsg.lastIndexOf(".");
                    // A reading needs two characters before the last dot and four after it; a
                    // shorter tail is skipped until more data arrives.
                    if (dotIndex < 2 || dotIndex + 5 > smsg.length()) {
                        return;
                    }
                    // Seven characters around the dot are reversed and multiplied by 1000: if smsg
                    // ends in 52.0000, the slice is 52.0000, its reverse 0000.25 parses as 0.25,
                    // and the field shows 250.0.
                    String weight = smsg.substring(dotIndex-2, dotIndex + 5);
                    StringBuffer stringBuffer = new StringBuffer(weight);
                    String kg;
                    try {
                        kg = String.valueOf(Double.parseDouble(stringBuffer.reverse().toString())*1000);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Setting the text fires the TextWatcher, so a scale reading leads to a
                    // debounced points request just as a typed weight does.
                    blueToothWeightActivity.rubbishWeightEt.setText(kg);
                }
            }

        }
    }


    /**
     * 延时任务，看是否还有下一个字符输入
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
                // The runnable is posted to myHandler, which delivers on the UI thread, so
                // runOnUiThread runs this block immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without a chosen category no request is made and the user is asked to
                        // pick one; an empty field never reaches this point, because
                        // afterTextChanged posts only for text that is not blank.
                        if (!TextUtils.isEmpty(rubbishTypeId)) {
                            try {
                                calculatePoint(accessToken,rubbishTypeId,Float.parseFloat(rubbishWeightEt.getText().toString()));
                            } catch (NumberFormatException e) {
                                // Text that is not a number, such as a lone ".", is not calculated.
                            }
                        }else {
                            ToastUtil.showShortToast("请选择垃圾分类！");
                        }
                    }
                });

        }
    };
}
