/*
 * Shows the details of one points-exchange order. create() reads the order id from the starting
 * Intent and the access token from shared preferences, then passes both to getGoodDetail().
 * getGoodDetail() starts an asynchronous request, and its callback fills the bound text views from
 * the response. create() writes to toolbarTitle directly, so the views must already be bound when
 * it runs. If the server reports an expired session, the callback clears the stored login and
 * moves to the login screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodDetailBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDetailActivity extends BaseActivity {

    /**
     * Both are set once in create() and passed to getGoodDetail() as arguments; the request does
     * not read these fields.
     */
    private String accessToken, orderId;

    private SpUtils spUtils;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.goods_house_adress_tv)
    TextView goodsHouseAdressTv;
    @BindView(R.id.goods_house_name_tv)
    TextView goodsHouseNameTv;
    @BindView(R.id.buy_user_name_tv)
    TextView buyUserNameTv;
    @BindView(R.id.buy_order_number_tv)
    TextView buyOrderNumberTv;
    @BindView(R.id.buy_user_number_tv)
    TextView buyUserNumberTv;
    @BindView(R.id.buy_type_tv)
    TextView buyTypeTv;
    @BindView(R.id.buy_point_tv)
    TextView buyPointTv;
    @BindView(R.id.buy_order_time_tv)
    TextView buyOrderTimeTv;
    @BindView(R.id.buy_order_status_tv)
    TextView buyOrderStatusTv;
    @BindView(R.id.buy_goods_name_tv)
    TextView buyGoodsNameTv;

    /**
     * The extra key must match the one read in create(). Started any other way, orderId is null and
     * is sent to the server as it is.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(ShopDetailActivity.class);
        intent.putExtra("GOODS_ID", id);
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
        return R.layout.activity_shop_details;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("兑换详情");

        spUtils = new SpUtils(this);

        orderId = getIntent().getStringExtra("GOODS_ID");

        accessToken = spUtils.getString("ACCESS_TOKEN");

        // One request per create(). Until the callback fills the views, they keep whatever text
        // the layout gives them.
        getGoodDetail(accessToken, orderId);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    private void getGoodDetail(String accessToken, String orderId) {
        NetWork.newInstance().getGoodSellDetail(accessToken, orderId, new Callback<ExchangeGoodDetailBean>() {
            @Override
            public void onResponse(Call<ExchangeGoodDetailBean> call, Response<ExchangeGoodDetailBean> response) {
                // Views are filled only when there is a body, the status is 200 and the result
                // flag is true. A 200 response whose result is false changes nothing and shows no
                // toast.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // The address view and the area-name view both show getHouseName(); only
                        // the second adds a label.
                        goodsHouseAdressTv.setText(response.body().getContent().getHouseName());
                        goodsHouseNameTv.setText("区域名称：" + response.body().getContent().getHouseName());
                        buyUserNameTv.setText("兑换人：" + response.body().getContent().getBuyUserName());
                        buyOrderNumberTv.setText("订单号：" + response.body().getContent().getOrderNo());
                        buyUserNumberTv.setText("居民卡号：" + response.body().getContent().getCardNo());
                        buyTypeTv.setText("兑换方式：" + response.body().getContent().getPayTypeStr());
                        buyPointTv.setText("本次兑换共用积分：" + response.body().getContent().getActualPoint());
                        buyOrderTimeTv.setText("兑换时间：" + response.body().getContent().getCreateTimeStr());
                        buyOrderStatusTv.setText("兑换状态：" + response.body().getContent().getOrderStateStr());
                        String goods = "";
                        List<String> good = new ArrayList<>();
                        // Each order line becomes "name 数量：count 积分：points积分\n". For example, two
                        // items give two lines, and the text ends with a newline. An empty list
                        // leaves goods as "", which clears the view.
                        for (int i = 0; i < response.body().getContent().getOrderDetailList().size(); i++) {
                            good.add(response.body().getContent().getOrderDetailList().get(i).getGoodsName() + " 数量：" + response.body().getContent().getOrderDetailList().get(i).getGoodsCount() + " 积分：" + response.body().getContent().getOrderDetailList().get(i).getActualPoint() + "积分\n");
                        }
                        // Joins the lines in list order with no separator, since each line already
                        // ends in "\n".
                        for (int i = 0; i < good.size(); i++) {
                            goods = goods + good.get(i);
                        }
                        buyGoodsNameTv.setText(goods);
                    }
                } else if (response.body() != null) {
                    // Reached only when a body is present but the status is not 200. Codes other
                    // than the three listed are ignored silently.
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            // Clears the flag and token before committing, so the next IS_LOGIN
                            // check in WelcomeActivity sends the user to LoginActivity. finish()
                            // removes this screen, so Back does not return to it.
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(ShopDetailActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ExchangeGoodDetailBean> call, Throwable t) {
                // A transport failure only shows a toast; the views keep their current text.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
