/*
 * Shows one environmental device in a list row: house name, device number, type and address.
 * Tapping the row's recover layout opens DeliverRecordActivity for the device last passed to
 * setItem, so setItem must run before any tap.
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
import com.example.jingw.jingweirecyle.activity.DeliverRecordActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class EnviromentProtectDeviceViewHolder extends BaseViewHolder {
    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;
    @BindView(R.id.device_number_tv)
    TextView deviceNumberTv;
    @BindView(R.id.device_type_tv)
    TextView deviceTypeTv;
    @BindView(R.id.device_location_tv)
    TextView deviceLocationTv;
    @BindView(R.id.device_recover_ll)
    RelativeLayout deviceRecoverLl;
    private EnviromentProtectDeviceBean.ContentBean mItemBean;
    private int mPosition;

    public EnviromentProtectDeviceViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(EnviromentProtectDeviceBean.ContentBean item, int position) {
        // The record is kept so OnClick reads the device this row shows now, even after the holder
        // is reused for another position.
        mItemBean = item;
        mPosition = position;

        deviceHouseNameTv.setText(mItemBean.getHouseName());
        deviceNumberTv.setText("设备号：" + mItemBean.getEquipmentNo());
        deviceTypeTv.setText("设备类型：" + mItemBean.getEquipmentType());
        deviceLocationTv.setText("地址：" + mItemBean.getAddress());
    }

    public static EnviromentProtectDeviceViewHolder newInstance(@NonNull ViewGroup parent) {
        return new EnviromentProtectDeviceViewHolder(UIUtil.inflate(R.layout.enviroment_protect_device_item, parent));
    }

    @OnClick(R.id.device_recover_ll)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.device_recover_ll:
                // The intent carries the device's id converted to a string, together with its
                // equipment number, house name and address from the bound record.
                IntentUtil.startActivity(view, DeliverRecordActivity.getIntent(String.valueOf(mItemBean.getId()), mItemBean.getEquipmentNo(), mItemBean.getHouseName(), mItemBean.getAddress()));
                break;
            default:
                break;
        }
    }
}
