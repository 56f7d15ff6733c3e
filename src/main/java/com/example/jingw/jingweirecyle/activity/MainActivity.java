/*
 * Hosts four tab fragments in main_content, switched by a RadioGroup, and handles barcode scan
 * results. create() reads the house list passed through getIntent(list); a non-empty list opens a
 * LocationDialog that cannot be cancelled and is also given to a newly created HomeFragment as
 * arguments. Fragments are first looked up by their class-name tag so instances the
 * FragmentManager restored are reused, and each is then stored in mFragments under its radio
 * button id. changeFragment adds the chosen fragment at most once, shows it and hides every other
 * added one. A scan result opens CheckEvaluateActivity with the scanned text.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.dialog.LocationDialog;
import com.example.jingw.jingweirecyle.fragment.ClearFragment;
import com.example.jingw.jingweirecyle.fragment.DeviceFragment;
import com.example.jingw.jingweirecyle.fragment.HomeFragment;
import com.example.jingw.jingweirecyle.fragment.MeFragment;
import com.example.jingw.jingweirecyle.util.FragmentFactory;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.main_radio_clean)
    RadioButton mainRadioClean;
    @BindView(R.id.main_manage)
    RadioButton mainManage;
    @BindView(R.id.main_radio_device)
    RadioButton mainRadioDevice;
    @BindView(R.id.main_me)
    RadioButton mainMe;
    @BindView(R.id.main_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.main_content)
    FrameLayout mainContent;

    FragmentManager mFM;
    HomeFragment homeFragment;
    MeFragment mFragmentMe;
    DeviceFragment deviceFragment;
    ClearFragment clearFragment;
    SparseArray<Fragment> mFragments;
    /**
     * Replaced in create by the intent extra, which is null when MainActivity starts without a
     * LOCATION_LIST extra.
     */
    private List<LoginBean.ContentBean.HouseListBean> mLocList = new ArrayList<>();
    private SpUtils spUtils;


    /**
     * 传递小区位置列表
     */
    public static Intent getIntent(List<LoginBean.ContentBean.HouseListBean> locList) {
        Intent intent = IntentUtil.getIntent(MainActivity.class);
        // The cast needs the list's runtime class to be Serializable; otherwise it throws
        // ClassCastException.
        intent.putExtra("LOCATION_LIST", (Serializable) locList);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        mLocList = (List<LoginBean.ContentBean.HouseListBean>) getIntent().getSerializableExtra("LOCATION_LIST");
        if (!ListUtil.isEmpty(mLocList)) {
            LocationDialog locationDialog = LocationDialog.newInstance(mLocList);
            // With cancelling off, back and outside touches do not dismiss the dialog, so the user
            // has to pick from it.
            locationDialog.setCancelable(false);
            locationDialog.show(getFragmentManager(), "");
        }
        mRadioGroup.setOnCheckedChangeListener(this);
        mFragments = new SparseArray<Fragment>();
        mFM = getFragmentManager();
        // Tags are class names, the same tags changeFragment uses in ft.add, so instances restored
        // after recreation are found here.
        homeFragment = (HomeFragment) mFM.findFragmentByTag(HomeFragment.class.getName());
        mFragmentMe = (MeFragment) mFM.findFragmentByTag(MeFragment.class.getName());
        deviceFragment = (DeviceFragment) mFM.findFragmentByTag(DeviceFragment.class.getName());
        clearFragment = (ClearFragment) mFM.findFragmentByTag(ClearFragment.class.getName());


        if (homeFragment == null) {
            homeFragment = FragmentFactory.createFragment(HomeFragment.class);
            Bundle args = new Bundle();
            // Only a newly created HomeFragment gets the list, which may be null; a restored one
            // keeps the arguments it had.
            args.putSerializable("LOCATION_LIST", (Serializable) mLocList);
            homeFragment.setArguments(args);
        }
        if (mFragmentMe == null) {
            mFragmentMe = FragmentFactory.createFragment(MeFragment.class);
        }
        if (deviceFragment == null) {
            deviceFragment = FragmentFactory.createFragment(DeviceFragment.class);
        }
        if (clearFragment == null) {
            clearFragment = FragmentFactory.createFragment(ClearFragment.class);

        }
        // Keys are the radio button ids, so the checkedId in onCheckedChanged can be passed to
        // changeFragment directly.
        mFragments.put(R.id.main_radio_clean, clearFragment);
        mFragments.put(R.id.main_manage, homeFragment);
        mFragments.put(R.id.main_radio_device, deviceFragment);
        mFragments.put(R.id.main_me, mFragmentMe);

        // The clean tab is shown first on every create.
        changeFragment(R.id.main_radio_clean);


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the four ids stored in mFragments reach changeFragment; any other id is ignored,
        // since mFragments.get would return null for it.
        switch (checkedId) {
            case R.id.main_radio_clean:
                changeFragment(checkedId);
                break;
            case R.id.main_manage:
                changeFragment(checkedId);
                break;
            case R.id.main_radio_device:
                changeFragment(checkedId);
                break;
            case R.id.main_me:
                changeFragment(checkedId);
                break;
        }

    }

    private void changeFragment(int id) {
        FragmentTransaction ft = mFM.beginTransaction();

        // Adds the fragment only when it is neither attached nor known to the manager under its
        // tag, so a restored fragment is not added twice.
        if (!mFragments.get(id).isAdded()
                && mFM.findFragmentByTag(mFragments.get(id).getClass().getName()) == null) {

            ft.add(R.id.main_content, mFragments.get(id),
                    mFragments.get(id).getClass().getName());
        }
        ft.show(mFragments.get(id));

        // Hides each other fragment that is already added; ones never added are skipped.
        for (int i = 0; i < mFragments.size(); i++) {
            int key = mFragments.keyAt(i);
            if (key != id) {
                Fragment f = mFragments.get(key);
                if (f.isAdded()) {
                    ft.hide(f);
                }
            }
        }
        // Commits even if the activity state was already saved, without throwing; such a change
        // can be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Returns null for request codes that IntentIntegrator did not start, so those results are
        // ignored here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // Null contents mean the user left the scan without a result.
            if (result.getContents() == null) {
                Log.d("TAG", "Cancelled");

                Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
            } else {
                Log.d("TAG", "Scanned: " + result.getContents());
                // The scanned text is passed unchanged to CheckEvaluateActivity.getIntent.
                IntentUtil.startActivity(this, CheckEvaluateActivity.getIntent(result.getContents()));

            }
        }
    }

}
