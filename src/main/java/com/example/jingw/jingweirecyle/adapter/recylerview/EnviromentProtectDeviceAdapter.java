/*
 * Lists EnviromentProtectDeviceBean.ContentBean entries through the load-more base adapter. Its
 * hooks create one EnviromentProtectDeviceViewHolder per row and pass each item with its position
 * to that holder's setItem.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.EnviromentProtectDeviceViewHolder;

import java.util.List;

public class EnviromentProtectDeviceAdapter extends BaseLoadMoreAdapter<EnviromentProtectDeviceBean.ContentBean> {
    public EnviromentProtectDeviceAdapter(List<EnviromentProtectDeviceBean.ContentBean> items) {
        super(items);
    }


    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        // Safe only while myOnCreateViewHolder keeps returning this holder class for item rows.
        EnviromentProtectDeviceViewHolder enviromentProtectDeviceViewHolder = (EnviromentProtectDeviceViewHolder) holder;
        enviromentProtectDeviceViewHolder.setItem(getItem(position), position);
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        return EnviromentProtectDeviceViewHolder.newInstance(parent);
    }

    @Override
    public int myGetItemViewType(int position) {
        // A single view type 0 covers every entry, so the viewType passed to myOnCreateViewHolder
        // is not read.
        return 0;
    }

}
