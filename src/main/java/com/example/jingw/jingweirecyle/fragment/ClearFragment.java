/*
 * The recycling tab: four rows, each opening a screen. All lifecycle hooks are empty. The only
 * behaviour is OnClick, which ButterKnife wires to the four row ids through @OnClick.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.ExchangeRecordActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.util.IntentUtil;

/**
 * 回收Fragment
 */
public class ClearFragment extends BaseFragment {

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(@Nullable Bundle arguments) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_clear;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {


    }

    @OnClick({R.id.recover_ll, R.id.exchange_ll, R.id.recover_record_ll, R.id.exchange_record_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recover_ll:
                // The recover and exchange rows open the same activity and differ only in the int
                // given to getIntent: 1 here, 2 for exchange_ll.
                IntentUtil.startActivity(getActivity(), SelectRecoverTypeActivity.getIntent(1));
                break;
            case R.id.exchange_ll:
                IntentUtil.startActivity(getActivity(), SelectRecoverTypeActivity.getIntent(2));
                break;
            case R.id.recover_record_ll:
                // The two record rows start their activities with no extras.
                IntentUtil.startActivityWithoutParam(getActivity(), RecoverNotesActivity.class);
                break;
            case R.id.exchange_record_ll:
                IntentUtil.startActivityWithoutParam(getActivity(), ExchangeRecordActivity.class);
                break;

        }

    }

}
