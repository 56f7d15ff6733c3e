/*
 * Displays exchange records (ExchangeGoodListBean.ContentBean) in a load-more list. The base
 * adapter calls these hooks to build ExchangeRecordViewHolder rows and bind each item and its
 * position through setItem.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.ExchangeRecordViewHolder;

import java.util.List;

public class ExchangeRecordAdapter extends BaseLoadMoreAdapter<ExchangeGoodListBean.ContentBean> {


    public ExchangeRecordAdapter(List<ExchangeGoodListBean.ContentBean> items) {
        super(items);
    }


    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        // The holder can be cast because myOnCreateViewHolder creates nothing but
        // ExchangeRecordViewHolder.
        ExchangeRecordViewHolder exchangeRecordViewHolder = (ExchangeRecordViewHolder) holder;
        exchangeRecordViewHolder.setItem(getItem(position), position);


    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        return ExchangeRecordViewHolder.newInstance(parent);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Always 0: every record is drawn with the same holder type.
        return 0;
    }

}
