/*
 * Fills a load-more list with GoodBean.ContentBean goods, creating GoodListViewHolder rows and
 * passing each item and its position to the holder's setItem.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.GoodListViewHolder;

import java.util.List;

public class GoodListAdapter extends BaseLoadMoreAdapter<GoodBean.ContentBean> {
    public GoodListAdapter(List<GoodBean.ContentBean> items) {
        super(items);
    }


    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        // Matches the holder type that myOnCreateViewHolder returns, and the cast depends on that.
        GoodListViewHolder goodListViewHolder = (GoodListViewHolder) holder;
        goodListViewHolder.setItem(getItem(position), position);
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        return GoodListViewHolder.newInstance(parent);
    }

    @Override
    public int myGetItemViewType(int position) {
        // One view type, 0, is used for every good in the list.
        return 0;
    }

}
