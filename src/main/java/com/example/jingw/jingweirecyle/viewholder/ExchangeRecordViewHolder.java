/*
 * Shows one exchange order in a list row: house name, buyer, order number, resident card number,
 * creation time and order state. Tapping the recover layout opens ShopDetailActivity with the id
 * of the record last passed to setItem, so a bind must come before any tap.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.ShopDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class ExchangeRecordViewHolder extends BaseViewHolder {
    @BindView(R.id.exchange_house_name_tv)
    TextView exchangeHouseNameTv;
    @BindView(R.id.exchange_name_tv)
    TextView exchangeNameTv;
    @BindView(R.id.exchange_tel_tv)
    TextView exchangeTelTv;
    @BindView(R.id.exchange_card_number_tv)
    TextView exchangeCardNumberTv;
    @BindView(R.id.exchange_time_tv)
    TextView exchangeTimeTv;
    @BindView(R.id.exchange_type_tv)
    TextView exchangeTypeTv;
    @BindView(R.id.exchange_recover_ll)
    RelativeLayout exchangeRecoverLl;
    private ExchangeGoodListBean.ContentBean mItemBean;
    private int mPosition;

    public ExchangeRecordViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(ExchangeGoodListBean.ContentBean item, int position) {
        // The record is kept so a later tap uses the id of the order this row shows now, not one
        // from before the holder was reused.
        mItemBean = item;
        mPosition = position;

        exchangeHouseNameTv.setText(mItemBean.getHouseName());
        exchangeNameTv.setText("兑换人：" + mItemBean.getBuyUserName());
        // This field displays the order number.
        exchangeTelTv.setText("订单编号：" + mItemBean.getOrderNo());
        exchangeCardNumberTv.setText("居民卡号：" + mItemBean.getCardNo());
        exchangeTimeTv.setText("兑换时间：" + mItemBean.getCreateTimeStr());
        exchangeTypeTv.setText("兑换状态：" + mItemBean.getOrderStateStr());
    }

    public static ExchangeRecordViewHolder newInstance(@NonNull ViewGroup parent) {
        return new ExchangeRecordViewHolder(UIUtil.inflate(R.layout.exchange_record_item, parent));
    }

    @OnClick(R.id.exchange_recover_ll)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_recover_ll:
                // Only the bound record's id goes into the intent; the other shown values are not
                // passed.
                IntentUtil.startActivity(view, ShopDetailActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
