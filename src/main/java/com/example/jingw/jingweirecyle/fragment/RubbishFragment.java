/*
 * Shows one rubbish category as a grid of subtypes for the house saved in SpUtils. The arguments
 * carry the category key, a colour and a type. viewCreated registers a receiver for
 * type.broadcast.action, binds a RubbishTypeAdapter to an empty list and requests the subtypes for
 * that house and key, refreshing the adapter when they arrive. Tapping a subtype marks it in the
 * adapter with this fragment's colour and reports its value, key, colour and type through
 * EventBusUtil. The broadcast greys every item and clears the adapter's colour, and onDestroy
 * unregisters the receiver.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.adapter.listview.RubbishTypeAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverSecondClassifyBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RubbishFragment extends BaseFragment {
    @BindView(R.id.rubbish_type_gv)
    GridView rubbishTypeGv;
    private String userId;
    private String firstKey;
    private String accessToken;
    private String houseId;
    /**
     * Subtypes shown by the grid; each successful response replaces it, and clicks index it by
     * grid position.
     */
    private List<RecoverSecondClassifyBean.ContentBean> list;
    private SpUtils spUtils;
    private RubbishTypeAdapter rubbishTypeAdapter;
    private String color;
    /**
     * Int from the arguments, passed unchanged with every selection event.
     */
    private int type;


    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(@Nullable Bundle arguments) {
        // Arguments must be non-null; a missing key gives null for the strings and 0 for type.
        userId = arguments.getString("userId");
        firstKey = arguments.getString("firstKey");
        color = arguments.getString("color");
        type = arguments.getInt("type");
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rubbish;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The house id comes from the SpUtils key LOCATION_ID, not from the arguments.
        houseId = spUtils.getString("LOCATION_ID");
        list = new ArrayList<>();
        // Registered on the activity, so it keeps receiving until onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("type.broadcast.action");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        // The adapter starts with the empty list; the response later hands it the server's list
        // through refresh.
        rubbishTypeAdapter = new RubbishTypeAdapter(getActivity(), list);
        rubbishTypeGv.setAdapter(rubbishTypeAdapter);
        getRubbishSecondType(accessToken, houseId, firstKey);
        rubbishTypeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: a tap on position 2 marks item 2 with this fragment's colour and sends
                // item 2's dicValue and dicKey along with that colour and type.
                rubbishTypeAdapter.setSelectPosition(position, color);
                EventBusUtil.selectRubbishType(list.get(position).getDicValue(),color,list.get(position).getDicKey(), type);
            }
        });

    }

    private void getRubbishSecondType(String accessToken, String houseId, String firstKey) {
        NetWork.newInstance().getRubbishSecondType(accessToken, houseId, firstKey, new Callback<RecoverSecondClassifyBean>() {
            @Override
            public void onResponse(Call<RecoverSecondClassifyBean> call, Response<RecoverSecondClassifyBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // Replaces the list reference, so later clicks and the reset broadcast
                        // work on the server's list.
                        list = response.body().getContent();
                        rubbishTypeAdapter.refresh(list);
                    } else {
                        // 20001 shows a toast only. 20002 and 20003 clear the login flag and token,
                        // commit, open LoginActivity and finish the host activity so Back does not
                        // return to it, unless that activity is already gone. Other codes are
                        // ignored.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(getActivity(), LoginActivity.class);
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RecoverSecondClassifyBean> call, Throwable t) {
                // On failure the grid keeps its current list, which is empty if no response has
                // arrived yet.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    // Resets every item's colour and clears the current selection
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Items are recoloured even when the adapter is not set yet; the null check below only
            // guards the redraw.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setDicColor("#cccccc");
            }
            if (rubbishTypeAdapter != null) {
                rubbishTypeAdapter.setColor("");
                rubbishTypeAdapter.refresh(list);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can be set before the view and adapter exist, so the redraw is skipped while
        // the adapter is still null.
        if (isVisibleToUser) {
            if (rubbishTypeAdapter != null) {
                rubbishTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in viewCreated; getActivity must still return the activity
        // at this point.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
