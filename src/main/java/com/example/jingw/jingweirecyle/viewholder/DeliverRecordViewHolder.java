/*
 * Shows one delivery record in a list row: card number, waste type, weight in grams, points earned
 * and delivery time. A CheckBox writes its state back onto the record. The change listener writes
 * into the record last passed to setItem, so setItem must run before the box is toggled.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class DeliverRecordViewHolder extends BaseViewHolder {
    @BindView(R.id.select_btn_ll)
    CheckBox selectBtnLl;
    @BindView(R.id.device_card_number_tv)
    TextView deviceCardNumberTv;
    @BindView(R.id.device_rubbish_type_tv)
    TextView deviceRubbishTypeTv;
    @BindView(R.id.device_weight_tv)
    TextView deviceWeightTv;
    @BindView(R.id.device_point_number_tv)
    TextView devicePointNumberTv;
    @BindView(R.id.device_time_tv)
    TextView deviceTimeTv;
    @BindView(R.id.device_recover_ll)
    RelativeLayout deviceRecoverLl;
    private DeliverBean.ContentBean mItemBean;
    private int mPosition;

    public DeliverRecordViewHolder(View itemView) {
        // selectBtnLl is already set here because the base constructor has bound the views.
        super(itemView);
        // The box's state is kept on the record shown, so a reused row shows its own record's.
        selectBtnLl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mItemBean.setSelect(b);
            }
        });
    }



    public static DeliverRecordViewHolder newInstance(@NonNull ViewGroup parent) {
        return new DeliverRecordViewHolder(UIUtil.inflate(R.layout.deliver_record_item, parent));
    }

    /**
     * Fills the text views and sets the CheckBox to the record's own state.
     */
    public void setItem(DeliverBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;
        // mItemBean is assigned before setChecked because setChecked fires the change listener.
        // The listener then writes the same value into the new record, not into the previous one.
        selectBtnLl.setChecked(mItemBean.isSelect());

        deviceCardNumberTv.setText("卡号：" + mItemBean.getCardNo());
        deviceRubbishTypeTv.setText("垃圾类型：" + mItemBean.getBaseName());
        // A weight of 350 shows as 投递重量：350g.
        deviceWeightTv.setText("投递重量：" + mItemBean.getWeight() + "g");
        devicePointNumberTv.setText("本次积分：" + mItemBean.getGetPoints());
        deviceTimeTv.setText("投递时间：" + mItemBean.getLaunchTimeStr());
    }

    @OnClick(R.id.device_recover_ll)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.device_recover_ll:

                break;
        }
    }
}
