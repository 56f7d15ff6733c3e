package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverSecondClassifyBean;

import java.util.List;

/**
 * Grid adapter for the second-level rubbish types of one category. Each item is painted with its
 * own DicColor; the selected item is painted with the category colour given to setSelectPosition.
 * setColor("") drops that highlight (the reset writes "#cccccc" into every item first).
 */
public class RubbishTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecoverSecondClassifyBean.ContentBean> mList;
    private int selectionPosition = -1;
    // Colour of the selected item; empty means nothing is highlighted
    private String color;

    public RubbishTypeAdapter(Context mContext, List<RecoverSecondClassifyBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void refresh(List<RecoverSecondClassifyBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectionPosition, String color) {
        this.selectionPosition = selectionPosition;
        this.color = color;
        notifyDataSetChanged();
    }

    /**
     * Only stores the colour; the caller refreshes afterwards.
     */
    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rubbish_type, parent, false);
            viewHolder.nameTv = convertView.findViewById(R.id.rubbish_type_name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RecoverSecondClassifyBean.ContentBean item = mList.get(position);
        viewHolder.nameTv.setText(item.getDicValue());
        if (position == selectionPosition && !TextUtils.isEmpty(color)) {
            viewHolder.nameTv.setBackgroundColor(Color.parseColor(color));
        } else {
            viewHolder.nameTv.setBackgroundColor(Color.parseColor(item.getDicColor()));
        }
        return convertView;
    }

    class ViewHolder {
        TextView nameTv;
    }
}
