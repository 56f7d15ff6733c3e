/*
 * Binds a list of CarBean cart items into a ListView, one row per item with name, points,
 * quantity, image, plus and minus buttons and a checkbox. The adapter-wide isSelect flag, changed
 * through setSelect, forces every row's checkbox and its bean's selected state each time the row
 * is bound. Quantity taps and checkbox changes write to the bean and post events through
 * EventBusUtil with the item id, points and count, so listeners can keep totals in step. Increases
 * and non-zero decreases post only for selected beans, while reaching zero posts a delete. refresh
 * swaps the list reference and redraws every row.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CarBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ImageUtils;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

public class CarGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<CarBean> mList;
    private int selectionPosition;


    public CarGoodsAdapter(Context mContext, List<CarBean> mList) {
        this.mContext = mContext;
        this.mList = mList;


    }

    public void refresh(List<CarBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Applied to all rows at bind time, so a box ticked by hand is overwritten by this flag the
     * next time its row is bound.
     */
    private boolean isSelect;

    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list shows zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads the list directly, so the position must lie inside it.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookups happen only for a new row. A recycled row brings its holder
        // back through the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.car_shop_item, null);
            viewHolder.nameTv = convertView
                    .findViewById(R.id.goods_name_tv);
            viewHolder.pointTv = convertView
                    .findViewById(R.id.goods_point_tv);
            viewHolder.numTv = convertView
                    .findViewById(R.id.goods_num_tv);
            viewHolder.increaseBtn = convertView
                    .findViewById(R.id.increase_goods_tv);
            viewHolder.decreaseBtn = convertView
                    .findViewById(R.id.decrease_goods_tv);
            viewHolder.goodIv = convertView
                    .findViewById(R.id.shop_goods_iv);
            viewHolder.checkBox = convertView.findViewById(R.id.goods_select_car_rb);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CarBean carBean = mList.get(position);

        // Both the checkbox and the bean follow the adapter flag, so after setSelect(true) every
        // bound bean counts as selected for the quantity handlers below.
        if (isSelect) {
            viewHolder.checkBox.setChecked(true);
            carBean.setSelect(true);
        } else {
            viewHolder.checkBox.setChecked(false);
            carBean.setSelect(false);
        }
        viewHolder.nameTv.setText(carBean.getName());
        viewHolder.pointTv.setText(String.valueOf(carBean.getPoint()) + "积分");
        // The shown count comes from the bean on every bind. Taps write it back to the bean.
        viewHolder.numTv.setText(String.valueOf(carBean.getNum()));
        ImageUtils.loadImage(carBean.getResourceUrl(), viewHolder.goodIv);
        // The listeners need an effectively final reference, and viewHolder is assigned in two
        // branches, so it is copied here.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.decreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Works on the shown text, which the bean follows. From "1" the result is 0,
                // which posts a delete and no decrease. From "3" it is 2, which posts a decrease
                // only when the item is selected.
                int num = IntegerUtil.parseInt(finalViewHolder.numTv.getText().toString()) - 1;
                // Only reached when the shown text parses to 0. The text is reset to "0" and a
                // toast is shown, while the bean and the events are left alone.
                if (num < 0) {
                    finalViewHolder.numTv.setText("0");
                    ToastUtil.showShortToast("商品数量不能小于0！");
                } else {
                    finalViewHolder.numTv.setText(String.valueOf(num));
                    carBean.setNum(num);
                    if (carBean.isSelect() && num != 0) {
                        EventBusUtil.postCarDecrease(carBean.getId(), carBean.getPoint());
                    }
                    if (num == 0) {
                        EventBusUtil.postDeleteGood(carBean.getId(), carBean.getPoint());
                    }

                }
            }
        });
        viewHolder.increaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Has no upper bound. From "2" the row shows 3, the bean stores 3, and the
                // increase, carrying name and image URL, is posted only if the bean is selected.
                int num = IntegerUtil.parseInt(finalViewHolder.numTv.getText().toString());
                num++;
                finalViewHolder.numTv.setText(String.valueOf(num));
                carBean.setNum(num);
                if (carBean.isSelect()) {
                    EventBusUtil.postCarIncrease(carBean.getId(), carBean.getPoint(),
                            carBean.getName(),
                            carBean.getResourceUrl());
                }
            }
        });
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state.
                if (b) {
                    Log.e("counts", "counts" + position);
                    // isPressed is true only for a user touch, so the setChecked(true) calls made
                    // while binding post nothing here.
                    if (compoundButton.isPressed()) {
                        carBean.setSelect(true);
                        EventBusUtil.postGoodAvailable(carBean.getId(),
                                IntegerUtil.parseInt(finalViewHolder.numTv.getText().toString())
                                , carBean.getPoint());

                    }

                } else {
                    // Unchecking clears the bean and posts the current count with a true flag,
                    // whether or not a touch caused it.
                    carBean.setSelect(false);
                    EventBusUtil.postGoodUnable(carBean.getId(),
                            IntegerUtil.parseInt(finalViewHolder.numTv.getText().toString())
                            , carBean.getPoint(), true);

                }


            }
        });

        return convertView;
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row. It is stored on the row
     * with setTag.
     */
    class ViewHolder {

        TextView nameTv;
        TextView pointTv;
        TextView numTv;
        Button increaseBtn;
        Button decreaseBtn;
        ImageView goodIv;
        CheckBox checkBox;
    }
}
