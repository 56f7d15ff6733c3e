/*
 * Shows the device-management home tab: a toolbar holding the stored location name and a banner of
 * three auto-playing images, plus a right toolbar button for picking a house through
 * LocationDialog. viewCreated reads the saved address and access token from SpUtils and starts the
 * banner. A tap on the button either opens the dialog straight from the cached house list in
 * mList, or, when that list is empty, calls getLoc; getLoc fetches the user info, fills mList from
 * its house list and then opens the dialog itself. The dialog reports the chosen name back through
 * onActivityResult under the request code below, and that name goes into the toolbar.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserInfoBean;
import com.example.jingw.jingweirecyle.dialog.LocationDialog;
import com.example.jingw.jingweirecyle.util.GlideImageLoader;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.view.MyBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    /**
     * Request code given to LocationDialog.setTargetFragment in both places that open the dialog;
     * onActivityResult only acts on results that carry this value.
     */
    public static final int FRAGMNET_A_2_Fragment_B_REQUEST_CODE = 17;

    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.banner)
    MyBanner banner;


    /**
     * Location name read from the SpUtils key LOCATION_ADRESS and shown in the toolbar when the
     * view is created.
     */
    private String adress;
    /**
     * House entries offered by the location dialog; while it is empty a toolbar tap fetches them
     * over the network first, and once filled a tap reuses them without a request.
     */
    private List<LoginBean.ContentBean.HouseListBean> mList;
    private SpUtils spUtils;
    private String accessToken;
    /**
     * Holds drawable resource ids, which are set as the banner's images.
     */
    private List<Integer> imageUrl=new ArrayList<>();


    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(@Nullable Bundle arguments) {
        // Unchecked cast of the serialized list; arguments must be non-null here or this call
        // throws a NullPointerException.
        mList = (List<LoginBean.ContentBean.HouseListBean>) arguments.getSerializable("LOCATION_LIST");
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // The saved address and token are read again each time the view is created, so values
        // saved elsewhere show up after the view is rebuilt.
        spUtils = new SpUtils(getActivity());
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // A fresh empty list on each view creation, so the first toolbar tap afterwards goes the
        // getLoc path unless the list has been filled since.
        mList = new ArrayList<>();
        toolbarRight.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the back arrow's space in the toolbar is kept.
        toolbarBack.setVisibility(View.INVISIBLE);
        toolbarLoc.setText(adress);
        toolbarTitle.setText("设备管理");
        initData();
    }

    private void initData() {
        // Cleared first, so a view created again shows the three images once.
        imageUrl.clear();
        imageUrl.add(R.mipmap.ic_banner1);
        imageUrl.add(R.mipmap.ic_banner2);
        imageUrl.add(R.mipmap.ic_banner3);
        // All banner settings are made before start(); the delay of 2000 ms keeps each of the
        // three images up for two seconds before the next one.
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片资源的地址
        banner.setImages(imageUrl);
        //设置动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播图的切换时间
        banner.setDelayTime(2000);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //启动轮播图
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    @OnClick({R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // No house data yet, so fetch it; getLoc opens the dialog itself once the response
                // arrives, so nothing is shown here on this path.
                if (ListUtil.isEmpty(mList)) {
                    getLoc(accessToken);
                } else {
                    LocationDialog locationDialog = LocationDialog.newInstance(mList);
                    // Making this fragment the target lets the dialog deliver its pick to
                    // onActivityResult below.
                    locationDialog.setTargetFragment(this, FRAGMNET_A_2_Fragment_B_REQUEST_CODE);
                    locationDialog.show(getFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * A 200 response with a body whose result flag is true rebuilds mList and opens the dialog; a
     * false flag is handled by its code; a network failure shows a toast. Any other HTTP status,
     * or a missing body, is dropped without feedback.
     */
    private void getLoc(String accessToken) {
        NetWork.newInstance().getUserInfo(accessToken, new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()){
                        // Cleared before refilling, so a repeated fetch does not append the houses
                        // a second time.
                        mList.clear();
                        for (int i = 0; i < response.body().getContent().getHouseList().size(); i++) {
                            // Each house entry is copied field by field into a LoginBean house
                            // entry, the type the dialog takes; only dicValue and dicKey are
                            // carried over.
                            LoginBean.ContentBean.HouseListBean houseListBean = new LoginBean.ContentBean.HouseListBean();
                            houseListBean.setDicValue(response.body().getContent().getHouseList().get(i).getDicValue());
                            houseListBean.setDicKey(response.body().getContent().getHouseList().get(i).getDicKey());
                            mList.add(houseListBean);
                        }
                        // Once the user has left the screen the fragment may be detached, and then
                        // shows nothing; or its state may be saved, and then the dialog is added
                        // allowing state loss and shows when the user returns.
                        if (isAdded()) {
                            LocationDialog locationDialog = LocationDialog.newInstance(mList);
                            locationDialog.setTargetFragment(HomeFragment.this, FRAGMNET_A_2_Fragment_B_REQUEST_CODE);
                            getFragmentManager().beginTransaction().add(locationDialog, "").commitAllowingStateLoss();
                        }
                    }else {
                        // Codes other than these three match no case, and nothing happens.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // The login flag and token are cleared and committed before
                                // LoginActivity is started.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(getActivity(), LoginActivity.class);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // mList stays as it was, so the next toolbar tap retries the request while the
                // list is still empty.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are ignored; the chosen name arrives in the extras
        // under LocationDialog.ARGUMENTS_B_2_A_KEY.
        if (requestCode == FRAGMNET_A_2_Fragment_B_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String adress = (String) bundle.get(LocationDialog.ARGUMENTS_B_2_A_KEY);
                    // Only the toolbar label changes here; nothing is written to SpUtils.
                    toolbarLoc.setText(adress);
                }
            }

        }
    }
}
