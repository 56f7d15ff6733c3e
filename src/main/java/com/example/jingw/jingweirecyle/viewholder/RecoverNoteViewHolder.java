/*
 * Shows one garbage recovery record in a list row. setItem copies the record's area, collector,
 * garbage type, weight, time, card number, status, points and payment type into text views, each
 * after a fixed label. newInstance inflates the row layout whose ids the bindings look up.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class RecoverNoteViewHolder extends BaseViewHolder {

    @BindView(R.id.house_name_tv)
    TextView houseNameTv;
    @BindView(R.id.recover_people_tv)
    TextView recoverPeopleTv;
    @BindView(R.id.rubbish_type_tv)
    TextView rubbishTypeTv;
    @BindView(R.id.rubbish_weight_tv)
    TextView rubbishWeightTv;
    @BindView(R.id.recover_time_tv)
    TextView recoverTimeTv;
    @BindView(R.id.point_rubbish_tv)
    TextView pointRubbishTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.card_number_tv)
    TextView cardNumberTv;
    @BindView(R.id.recover_status_tv)
    TextView recoverStatusTv;
    @BindView(R.id.clear_name_tv)
    TextView clearNameTv;
    @BindView(R.id.rubbish_recover_ll)
    LinearLayout rubbishRecoverLl;

    private RecoverNoteBean.ContentBean mItemBean;
    private int mPosition;

    public RecoverNoteViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each view gets a label joined directly to the record's value, with no formatting. The house
     * name is shown twice: bare in clearNameTv, and after the area label in houseNameTv.
     */
    public void setItem(RecoverNoteBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;
        clearNameTv.setText(mItemBean.getHouseName());
        houseNameTv.setText("区域：" + mItemBean.getHouseName());
        recoverPeopleTv.setText("回收人：" + mItemBean.getRecoveryUserName());
        rubbishTypeTv.setText("垃圾类型：" + mItemBean.getRuleName());
        // The weight gets a g suffix with no unit conversion; for example, a weight of 350 shows
        // as the label followed by 350g.
        rubbishWeightTv.setText("垃圾重量：" + mItemBean.getGarbageWeight() + "g");
        recoverTimeTv.setText("回收时间：" + mItemBean.getRecoveryTimeStr());
        cardNumberTv.setText("居民卡号：" + mItemBean.getCardNo());
        recoverStatusTv.setText("回收状态：" + mItemBean.getOrderStateStr());
        pointRubbishTv.setText("本次积分：" + mItemBean.getActualpoint());
        payTypeTv.setText("付款方式：" + mItemBean.getPayTypeStr());
    }

    /**
     * Inflates rubbish_recover_item against parent; the binding lookups need every id they use to
     * be present in this layout.
     */
    public static RecoverNoteViewHolder newInstance(@NonNull ViewGroup parent) {
        return new RecoverNoteViewHolder(UIUtil.inflate(R.layout.rubbish_recover_item, parent));
    }
}
