/*
 * Loads the goods available for a product type and house in pages. Each request gets its client
 * from NetWork.newInstance() rather than the inherited mNetwork, and passes accessToken, houseId,
 * productType, limit and the current mPage. Replies fill the inherited mItems and the outcome
 * reaches the Handler through the inherited send*Message methods; login error codes trigger a
 * re-login event instead.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodListLoadData extends BaseListLoadData<GoodBean.ContentBean> {
    /**
     * productType is sent as an int; with the handler-only constructor it stays 0 until setData is
     * called.
     */
    private int productType, limit;
    private String houseId, accessToken;

    public GoodListLoadData(Handler handler, int limit, String accessToken, String houseId, int productType) {
        super(handler);
        this.limit = limit;
        this.accessToken = accessToken;
        this.productType = productType;
        this.houseId = houseId;
    }

    public void setData(int limit, String accessToken, String houseId, int productType) {
        this.accessToken = accessToken;
        this.limit = limit;
        this.productType = productType;
        this.houseId = houseId;
    }

    /**
     * Leaves every filter at its default, so setData must be called before the first load.
     */
    public GoodListLoadData(Handler handler) {
        super(handler);
    }


    @Override
    public void load(final boolean isRefresh) {
        // Argument order matters: houseId and productType come before limit and mPage in this
        // call.
        NetWork.newInstance().getGoodsDetail(accessToken,houseId,productType,limit, mPage, new Callback<GoodBean>() {
            @Override
            public void onResponse(Call<GoodBean> call, Response<GoodBean> response) {
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<GoodBean.ContentBean> items = response.body().getContent();
                    // Cleared only after a usable page arrives, so a failed refresh keeps the
                    // current rows.
                    if (isRefresh)
                        mItems.clear();

                    if (items != null && !items.isEmpty()) {
                        mItems.addAll(items);
                        // Advanced only for a non-empty page; an error leaves mPage unchanged, so
                        // the next load repeats that request.
                        mPage++;

                        //不足10条视为已全部加载
                        if (items.size() < 10) {
                            // A page of fewer than 10 goods is treated as the last one: for
                            // example, 7 rows end up here, while 10 or more go to the success
                            // message.
                            sendLoadAllMessage();
                        } else {
                            sendSuccessDifferentMessage(isRefresh);
                        }
                    } else {
                        if (isRefresh)
                            sendEmptyMessage();  //请求数据为空,且数据源也为空

                        else if (mItems.isEmpty())
                            sendEmptyMessage();   //请求数据不为空,数据源为空

                        else
                            sendLoadAllMessage();    //请求数据不为空,但无可用数据,数据源不为空
                    }
                } else {
                    // A null body becomes "" and so takes default; on refresh that clears the
                    // goods and reports empty, otherwise it reports all loaded.
                    switch (response.body() != null ? String.valueOf(response.body().getCode()) : "") {
                        case "20001":
                            //未登录
                            EventBusUtil.postReLogin();
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            //需要重新登录
                            ToastUtil.showShortToast("请重新登陆");
                            EventBusUtil.postReLogin();
                            break;
                        default:
                            // A refresh with nothing to show also drops the old rows.
                            if (isRefresh) {
                                mItems.clear();
                                sendEmptyMessage();
                            } else
                                sendLoadAllMessage();
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    // Only failures of calls that were not cancelled are reported.
                    sendErrorDifferentMessage(isRefresh);
                }
            }
        });
    }
}
