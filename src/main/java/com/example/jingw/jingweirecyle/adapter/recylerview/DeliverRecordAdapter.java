/*
 * Supplies delivery records (DeliverBean.ContentBean) to the shared load-more list base, which
 * calls back into the three my* hooks. Rows are created as DeliverRecordViewHolder and each bind
 * hands the item and its position to setItem.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.DeliverRecordViewHolder;

import java.util.List;

public class DeliverRecordAdapter extends BaseLoadMoreAdapter<DeliverBean.ContentBean> {


    public DeliverRecordAdapter(List<DeliverBean.ContentBean> items) {
        super(items);
    }


    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        // The cast relies on myOnCreateViewHolder below, which returns only this holder type.
        DeliverRecordViewHolder deliverRecordViewHolder = (DeliverRecordViewHolder) holder;
        deliverRecordViewHolder.setItem(getItem(position), position);


    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        return DeliverRecordViewHolder.newInstance(parent);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Every record uses view type 0, so one holder type serves the whole list.
        return 0;
    }

}
