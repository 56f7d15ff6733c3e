/*
 * Shows the house list as rows of names, highlighting at most one row: the one whose index equals
 * the stored selection. The caller picks a row through setSelectPosition, which redraws all rows.
 * getView then colours the name and shows or hides the check mark for each recycled row, so both
 * states are set every time.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;

import java.util.List;

/**
 * List adapter for the houses (estates) of the signed-in account. Each row shows the house name;
 * the selected house is shown in the primary colour with a check mark.
 */
public class LocationAdapter extends BaseAdapter {
    private Context mContext;
    private List<LoginBean.ContentBean.HouseListBean> mList;
    /**
     * -1 matches no index, so no row is highlighted until setSelectPosition is called; any value
     * outside the list has the same effect.
     */
    private int selectionPosition = -1;

    public LocationAdapter(Context mContext, List<LoginBean.ContentBean.HouseListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setSelectPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location, parent, false);
            viewHolder.nameTv = convertView.findViewById(R.id.location_name_tv);
            viewHolder.checkTv = convertView.findViewById(R.id.location_check_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nameTv.setText(mList.get(position).getDicValue());
        boolean selected = position == selectionPosition;
        // Both the colour and the check mark's visibility are written in either case, because a
        // reused view may still carry the previous row's selected look.
        viewHolder.nameTv.setTextColor(mContext.getResources().getColor(selected ? R.color.colorPrimary : R.color.text_black));
        viewHolder.checkTv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView nameTv;
        TextView checkTv;
    }
}
