/*
 * Lets the user pick one house address from a list. newInstance stores the list as a Serializable
 * argument, and onViewCreated reads it back and highlights the row saved under LOCATION_POSITION,
 * or row 0 if none was saved. A tap saves the row's position, key and value through SpUtils. The
 * value is then handed to the target fragment, if one is set, and the dialog closes. onResume
 * fixes the window to 70% of screen width and 20% of its height.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.LocationAdapter;
import com.example.jingw.jingweirecyle.fragment.HomeFragment;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择dialog
 */
public class LocationDialog extends BaseDialog {
    // 返回给目标Fragment的地址key
    public static String ARGUMENTS_B_2_A_KEY = "ARRESS";
    @BindView(R.id.base_list_view)
    ListView baseListView;
    /**
     * Replaced in onViewCreated by the list read from the arguments, so the adapter and the click
     * handler index the same list.
     */
    private List<LoginBean.ContentBean.HouseListBean> mList = new ArrayList<>();
    private LocationAdapter locationAdapter;
    private SpUtils spUtils;

    public static LocationDialog newInstance(List<LoginBean.ContentBean.HouseListBean> list) {
        Bundle args = new Bundle();
        LocationDialog fragment = new LocationDialog();
        // The cast needs the runtime List to be Serializable, as ArrayList is; a list that is not
        // Serializable throws ClassCastException here.
        args.putSerializable("LOCATION_LIST", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        mList = (List<LoginBean.ContentBean.HouseListBean>) getArguments().getSerializable("LOCATION_LIST");

        locationAdapter = new LocationAdapter(getActivity(), mList);
        baseListView.setAdapter(locationAdapter);
        if (locationAdapter != null) {
            // Defaults to row 0 when no position has been stored yet.
            locationAdapter.setSelectPosition(spUtils.getInt("LOCATION_POSITION", 0));
        }
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly because the adapter was built over that same
                // list.
                locationAdapter.setSelectPosition(position);
                spUtils.putInt("LOCATION_POSITION", position);
                // GoodFragment reads LOCATION_ID, and DeviceFragment reads LOCATION_ADRESS, when
                // their views are created.
                spUtils.putString("LOCATION_ID", mList.get(position).getDicKey());
                spUtils.putString("LOCATION_ADRESS", mList.get(position).getDicValue());
                spUtils.commit();
                if (getTargetFragment() != null) {
                    Intent intent = new Intent();
                    intent.putExtra(LocationDialog.ARGUMENTS_B_2_A_KEY, mList.get(position).getDicValue());
                    // The result goes straight to the target fragment with HomeFragment's code. The
                    // address is under ARGUMENTS_B_2_A_KEY. With no target fragment only the
                    // stored values change.
                    getTargetFragment().onActivityResult(HomeFragment.FRAGMNET_A_2_Fragment_B_REQUEST_CODE, Activity.RESULT_OK, intent);
                }
                // Runs whether or not a target fragment received the result.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        // Example: on a 1080×1920 display the window is 756 × 384 pixels, whatever the number of
        // rows.
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);

        getDialog().getWindow().setLayout(width, height);

    }


}
