package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row for one delivery record. setItem must run before any click, because the click handler reads
 * the stored item.
 */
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
    RelativeLayout exchangeRecoverLl;
    private DeliverBean.ContentBean mItemBean;
    private int mPosition;

    public DeliverRecordViewHolder(View itemView) {
        super(itemView);
    }



    public static DeliverRecordViewHolder newInstance(@NonNull ViewGroup parent) {
        return new DeliverRecordViewHolder(UIUtil.inflate(R.layout.deliver_record_item, parent));
    }

    /**
     * Only the text views are filled here. The bound CheckBox is not touched, so it keeps whatever
     * state it had from the previous item shown in this holder.
     */
    public void setItem(DeliverBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        deviceCardNumberTv.setText("卡号：" + mItemBean.getCardNo());
        deviceRubbishTypeTv.setText("垃圾类型：" + mItemBean.getBaseName());
        // Weight is shown exactly as returned, with a "g" unit appended.
        deviceWeightTv.setText("投递重量：" + mItemBean.getWeight() + "g");
        devicePointNumberTv.setText("本次积分：" + mItemBean.getGetPoints());
        deviceTimeTv.setText("投递时间：" + mItemBean.getLaunchTimeStr());
    }

    /**
     * Invoked through the binding class for clicks on device_recover_ll.
     */
    @OnClick(R.id.device_recover_ll)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_recover_ll:

                break;
        }
    }
}
