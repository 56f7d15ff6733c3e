/*
 * Finds a customer record either from a typed phone or card number or from a scanned QR code, then
 * opens the weighing screen or the shop screen for that record's id. The TYPE extra read in create
 * sets the title and picks which screen both item taps and scan results lead to. A search calls
 * the list endpoint and refills the shared list that the adapter shows. A scan goes through the
 * ZXing integrator; its result arrives in onActivityResult and is sent to the lookup-by-code
 * endpoint. In both network callbacks, codes 20002 and 20003 clear the stored login flag and
 * token, open the login screen and close this one.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.RecoverAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CodeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectRecoverTypeActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.card_number_et)
    EditText cardNumberEt;
    @BindView(R.id.search_list_view)
    ListView searchListView;
    @BindView(R.id.loaction_et)
    EditText loactionEt;
    @BindView(R.id.emptyview)
    View emptyView;
    private SpUtils spUtils;
    private String adress;
    private String accessToken;
    /**
     * Mode from the TYPE extra: 1 leads to the weighing screen and 2 to the shop screen. Any other
     * value, including 0 when the extra is absent, keeps the layout's title and makes item taps
     * and scans do nothing.
     */
    private int type;
    private RecoverAdapter recoverAdapter;
    /**
     * Backing list shared with recoverAdapter. Item clicks index into it by position, so it must
     * hold exactly what the adapter displays.
     */
    private List<SearchRecoverListBean.ContentBean> list = new ArrayList<>();

    /**
     * Builds the launch intent, storing type under the TYPE key that create reads back.
     */
    public static Intent getIntent(int type) {
        Intent intent = IntentUtil.getIntent(SelectRecoverTypeActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_recover_type;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("TYPE", 0);
        if (type == 1) {
            toolbarTitle.setText("人工回收");
        } else if (type == 2) {
            toolbarTitle.setText("人工兑换");
        }
        spUtils = new SpUtils(this);
        // The location text and token are read only once, here. A token changed in storage later
        // is not seen by this instance.
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(adress);
        recoverAdapter = new RecoverAdapter(this, list);
        searchListView.setAdapter(recoverAdapter);
        // When the list has no rows, the empty view is shown in its place.
        searchListView.setEmptyView(emptyView);
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list directly; this matches the rows because the adapter is
                // refreshed with this same list instance.
                if (type == 1) {
                    IntentUtil.startActivity(SelectRecoverTypeActivity.this,
                            BlueToothWeightActivity.getIntent(list.get(position).getId()));
                } else if (type == 2) {
                    IntentUtil.startActivity(SelectRecoverTypeActivity.this,
                            ShopActivity.getIntent(list.get(position).getId()));
                }
            }
        });
    }


    @OnClick({R.id.toolbar_back, R.id.search_btn, R.id.scan_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.search_btn:
                // The search runs if at least one field is filled. Both values are always sent, so
                // an empty field goes out as an empty string.
                if (!TextUtils.isEmpty(phoneNumberEt.getText().toString()) || !TextUtils.isEmpty(cardNumberEt.getText().toString())) {
                    searchRecoverList(accessToken, phoneNumberEt.getText().toString(), cardNumberEt.getText().toString());

                } else {
                    ToastUtil.showShortToast("请填写手机号或或卡号");
                }
                // The keyboard is hidden whether or not the search ran.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.scan_btn:
                // Starts the ZXing scanner with ScanActivity as the capture screen, camera id 0
                // and no beep. The scanned text comes back through onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setPrompt("请对准二维码");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setCaptureActivity(ScanActivity.class);
                integrator.initiateScan();
                break;
            default:
                break;
        }
    }

    /**
     * Queries records by phone and/or card number and replaces the list contents with the reply. A
     * null body or a non-200 status is ignored without any message.
     */
    private void searchRecoverList(String token, String phone, String enNumber) {
        NetWork.newInstance().searchRecoverList(token, phone, enNumber, new Callback<SearchRecoverListBean>() {
            @Override
            public void onResponse(Call<SearchRecoverListBean> call, Response<SearchRecoverListBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        //请求成功
                        list.clear();
                        // Each entry is copied field by field into a new bean, so only id, entity
                        // number, house address, house name, name, phone and points reach the
                        // list.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            SearchRecoverListBean.ContentBean searchRecoverBean = new SearchRecoverListBean.ContentBean();
                            searchRecoverBean.setId(response.body().getContent().get(i).getId());
                            searchRecoverBean.setEntityNo(response.body().getContent().get(i).getEntityNo());
                            searchRecoverBean.setHouseAddress(response.body().getContent().get(i).getHouseAddress());
                            searchRecoverBean.setHouseName(response.body().getContent().get(i).getHouseName());
                            searchRecoverBean.setName(response.body().getContent().get(i).getName());
                            searchRecoverBean.setPhone(response.body().getContent().get(i).getPhone());
                            searchRecoverBean.setPoints(response.body().getContent().get(i).getPoints());
                            list.add(searchRecoverBean);
                        }
                        if (recoverAdapter != null) {
                            recoverAdapter.refresh(list);
                        }

                    } else {
                        // 20001 only shows a toast and leaves the current results in place. 20002
                        // and 20003 log the user out locally and close this screen. Any other code
                        // empties the list so that stale results disappear.
                        switch (response.body().getCode()) {
                            case "20001":
                                //未登录
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(SelectRecoverTypeActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                                list.clear();
                                if (recoverAdapter != null) {
                                    recoverAdapter.refresh(list);
                                }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Looks up one record by the scanned code. On success it opens the same target screen that an
     * item tap would open for that record's id. Unrecognised failure codes fall to the default
     * branch, which shows an invalid-code toast.
     */
    private void getRecoverUser(String token, String code) {
        NetWork.newInstance().searchRecoverByEntino(token, code, new Callback<CodeBean>() {
            @Override
            public void onResponse(Call<CodeBean> call, Response<CodeBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        if (type == 1) {
                            IntentUtil.startActivity(SelectRecoverTypeActivity.this,
                                    BlueToothWeightActivity.getIntent(response.body().getContent().getId()));
                        } else if (type == 2) {
                            IntentUtil.startActivity(SelectRecoverTypeActivity.this,
                                    ShopActivity.getIntent(response.body().getContent().getId()));
                        }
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
                                IntentUtil.startActivityWithoutParam(SelectRecoverTypeActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                                ToastUtil.showShortToast("无效编码！");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CodeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, so
        // those are ignored here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // Null contents means the user left the scanner without reading a code.
            if (result.getContents() == null) {
                Log.d("TAG", "Cancelled");
                Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
            } else {
                // The scanned text is passed unchanged as the code to look up, using the token
                // read in create.
                Log.d("TAG", "Scanned: " + result.getContents());
                getRecoverUser(accessToken, result.getContents());
            }
        }
    }
}
