/*
 * The device-inspection tab. viewCreated puts the saved address (LOCATION_ADRESS, written by
 * LocationDialog) into the toolbar and starts an auto-playing banner of three bundled images. One
 * row launches a QR scan through ZXing's IntentIntegrator, with ScanActivity as the capture
 * screen. The other row opens EnvironmenProtectDeviceActivity. The address is read only in
 * viewCreated, so a new choice appears only after the view is created again.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;
import com.example.jingw.jingweirecyle.activity.ScanActivity;
import com.example.jingw.jingweirecyle.util.GlideImageLoader;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.view.MyBanner;
import com.google.zxing.integration.android.IntentIntegrator;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备巡查Fragment
 */
public class DeviceFragment extends BaseFragment {
    @BindView(R.id.dry_wet_check_ll)
    LinearLayout dryWetCheckLl;
    @BindView(R.id.recover_check_ll)
    LinearLayout recoverCheckLl;
    @BindView(R.id.banner)
    MyBanner banner;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    private SpUtils spUtils;
    private String adress;
    /**
     * Holds drawable resource ids rather than URLs. They are passed to the banner with setImages
     * and loaded by GlideImageLoader.
     */
    private List<Integer> imageUrl = new ArrayList<>();

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onGetArguments(@Nullable Bundle arguments) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_device;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarTitle.setText("设备巡检");
        toolbarLoc.setText(adress);
        initData();
    }

    @OnClick({R.id.dry_wet_check_ll, R.id.recover_check_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.dry_wet_check_ll:
                // Built on the activity, so the scan result is delivered to the activity's
                // onActivityResult, not to this fragment.
                IntentIntegrator integrator = new IntentIntegrator(getActivity());
                integrator.setPrompt("请对准二维码");// 底部的提示文字
                integrator.setCameraId(0);// 前置或者后置摄像头
                integrator.setBeepEnabled(false);// 扫描成功的「哔哔」声
                integrator.setCaptureActivity(ScanActivity.class);
                integrator.initiateScan();// 初始化扫码
                break;
            case R.id.recover_check_ll:
                IntentUtil.startActivityWithoutParam(getActivity(), EnvironmenProtectDeviceActivity.class);
                break;

        }

    }

    /**
     * Needs the bound banner, which is why viewCreated calls it last. start() must follow every
     * setter.
     */
    private void initData() {
        //设置图片集合
        // Cleared first, so a view created again shows the three images once.
        imageUrl.clear();
        // The slides appear in this order and loop automatically.
        imageUrl.add(R.mipmap.ic_banner1);
        imageUrl.add(R.mipmap.ic_banner2);
        imageUrl.add(R.mipmap.ic_banner3);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imageUrl);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // A click listener is registered, but its callback is empty, so tapping a slide does
        // nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

    }

}
