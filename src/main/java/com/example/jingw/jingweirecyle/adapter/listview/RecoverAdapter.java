/*
 * Shows SearchRecoverListBean.ContentBean entries in a ListView, each row giving a labelled name,
 * card number, phone and address. Rows are recycled through a ViewHolder kept in the view tag.
 * refresh replaces the list reference and redraws, and setSelectPosition stores an index and
 * redraws.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;

import java.util.List;

public class RecoverAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchRecoverListBean.ContentBean> mList;
    private int selectionPosition;

    public RecoverAdapter(Context mContext,List<SearchRecoverListBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;

    }

    public void refresh(List<SearchRecoverListBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list yields no rows.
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
        // Only a row with no recycled view is inflated and searched for its four text views.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.recover_item, null);
            viewHolder.nameTv = convertView
                    .findViewById(R.id.name_recover_tv);
            viewHolder.cardTv = convertView
                    .findViewById(R.id.number_recover_tv);
            viewHolder.phoneTv = convertView
                    .findViewById(R.id.phone_recover_tv);
            viewHolder.locTv = convertView
                    .findViewById(R.id.loc_recover_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // All four fields are rewritten on every bind, so a recycled row never keeps text from the
        // entry it showed before.
        viewHolder.nameTv.setText("姓名："+mList.get(position).getName());
        viewHolder.cardTv.setText("卡号："+mList.get(position).getEntityNo());
        viewHolder.phoneTv.setText("手机号："+mList.get(position).getPhone());
        viewHolder.locTv.setText("地址："+mList.get(position).getHouseAddress());


        return convertView;
    }

    /**
     * Caches the four text views of one row so later binds skip the lookups.
     */
    class ViewHolder {

        TextView nameTv;
        TextView cardTv;
        TextView phoneTv;
        TextView locTv;

    }
}
