/*
 * Feeds RecoverNoteBean.ContentBean notes to the load-more base adapter. Each row is a
 * RecoverNoteViewHolder that receives its item and position through setItem when bound.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.RecoverNoteViewHolder;

import java.util.List;

public class RecoverNoteAdapter extends BaseLoadMoreAdapter<RecoverNoteBean.ContentBean> {
    public RecoverNoteAdapter(List<RecoverNoteBean.ContentBean> items) {
        super(items);
    }


    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        // This cast stays valid only while myOnCreateViewHolder returns RecoverNoteViewHolder.
        RecoverNoteViewHolder recoverNoteViewHolder = (RecoverNoteViewHolder) holder;
        recoverNoteViewHolder.setItem(getItem(position), position);


    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        return RecoverNoteViewHolder.newInstance(parent);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Every note shares view type 0, so all rows use the same holder.
        return 0;
    }

}
