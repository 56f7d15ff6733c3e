package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;

import java.util.List;

/**
 * Grid adapter for the inspection scores. Each cell shows one score; the selected cell is filled
 * with the primary colour and white text, the others are white with dark text.
 */
public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    // -1 until a cell is tapped, so no score shows as picked at first
    private int selectionPosition = -1;

    public GridAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setSelectPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid, parent, false);
            viewHolder.scoreTv = convertView.findViewById(R.id.grid_score_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.scoreTv.setText(mList.get(position));
        if (position == selectionPosition) {
            viewHolder.scoreTv.setBackgroundResource(R.color.colorPrimary);
            viewHolder.scoreTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.scoreTv.setBackgroundResource(R.color.white);
            viewHolder.scoreTv.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
        return convertView;
    }

    class ViewHolder {
        TextView scoreTv;
    }
}
