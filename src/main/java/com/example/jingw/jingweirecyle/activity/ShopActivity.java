/*
 * Shows a points shop for the id passed in the launching intent. On creation it reads the stored
 * location and token, then makes two requests: one builds a tab and a page for each goods type,
 * the other fills the header with house, card, name and points. Cart events from the event bus are
 * folded by onEvent into a map of cart entries keyed by goods id, and into running totals of item
 * count and points shown in the summary bar. The buy button checks the point total against the
 * user's points from the header response, then turns the map into a list and opens the exchange
 * cart screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.MyTabLayoutPagerAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CarBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.event.GoodSumCartEventBean;
import com.example.jingw.jingweirecyle.event.GoodSumMinusEventBean;
import com.example.jingw.jingweirecyle.event.GoodSumPlusEventBean;
import com.example.jingw.jingweirecyle.event.GoodSumZeroEventBean;
import com.example.jingw.jingweirecyle.fragment.GoodFragment;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopActivity extends BaseActivity {


    @BindView(R.id.shop_village_tv)
    TextView shopVillageTv;
    @BindView(R.id.shop_card_number_tv)
    TextView shopCardNumberTv;
    @BindView(R.id.shop_user_name_tv)
    TextView shopUserNameTv;
    @BindView(R.id.shop_user_point_tv)
    TextView shopUserPointTv;
    @BindView(R.id.shop_location_tv)
    TextView shopLocationTv;
    @BindView(R.id.shop_app_bar)
    AppBarLayout profileAppBar;
    @BindView(R.id.shop_tabs)
    TabLayout shopTabs;
    @BindView(R.id.shop_viewpager)
    ViewPager shopViewpager;
    @BindView(R.id.shop_toolbarlayout)
    CollapsingToolbarLayout profileToolbarlayout;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.sum_goods_info_tv)
    TextView sumGoodsInfoTv;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    private SpUtils spUtils;
    /**
     * Location text read from preferences on creation and shown in the toolbar.
     */
    private String adress;
    private String accessToken;
    private String recoverId;

    /**
     * 适配器
     */
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;

    /**
     * fragment列表
     */
    private ArrayList<Fragment> mFragmentList;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Running count of selected items; only onEvent changes it, and the summary bar shows it.
     */
    private int goodSum;
    /**
     * Running point total of the cart, built from each event's per-item point value; the buy check
     * compares it with userPoint.
     */
    private int goodSumPoint;
    /**
     * Stays 0 until getRecoverInfo succeeds, so before the header loads any nonzero cart total
     * fails the points check.
     */
    private int userPoint;
    /**
     * 购物车
     */
    private List<CarBean> goodList = new ArrayList<>();
    /**
     * 购物车数据记录
     */
    private Map<Integer,CarBean> map =new HashMap<>();


    /**
     * Stores the id under "SHOP_RECOVER_ID", the same key create reads back.
     */
    public static Intent getIntent(String recoverId){
        Intent intent = IntentUtil.getIntent(ShopActivity.class);
        intent.putExtra("SHOP_RECOVER_ID",recoverId);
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
        return R.layout.activity_shop;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the activity was started without the extra, and that
        // null is then sent to the header request.
        recoverId = getIntent().getStringExtra("SHOP_RECOVER_ID");
        spUtils = new SpUtils(ShopActivity.this);
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mFragmentList = new ArrayList<>();
        accessToken = spUtils.getString("ACCESS_TOKEN");

        // Tabs and pages come from getGoodType; the header and userPoint come from getRecoverInfo;
        // both use the token read just above.
        getGoodType(accessToken);
        getRecoverInfo(accessToken,recoverId);
    }

    private void getRecoverInfo(String accessToken, String id) {
        NetWork.newInstance().searchRecoverNew(accessToken, id, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // Only a 200 response with a body is handled; any other HTTP status is dropped
                // with no message, and only transport errors reach onFailure.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        shopVillageTv.setText(response.body().getContent().getHouseName());
                        shopCardNumberTv.setText(response.body().getContent().getEntityNo());
                        shopUserNameTv.setText(response.body().getContent().getName());
                        shopUserPointTv.setText("总积分：" + response.body().getContent().getPoints());
                        shopLocationTv.setText("地址：" + response.body().getContent().getHouseAddress());
                        // The points arrive as text shown directly in the header; the parsed copy
                        // becomes the limit the buy button checks against.
                        userPoint = IntegerUtil.parseInt(response.body().getContent().getPoints());

                    } else {
                        // A failed result is handled by code: 20001 only shows a not-logged-in
                        // toast; 20002 and 20003 clear the login flag and token, send the user to
                        // login and close this screen; any other code is ignored.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                // Without commit the cleared flag and token would not be saved,
                                // and the next screen would still read the old login.
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(ShopActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getGoodType(String accessToken) {

        NetWork.newInstance().getGoodsType(accessToken, new Callback<GoodsFirstBean>() {
            @Override
            public void onResponse(Call<GoodsFirstBean> call, Response<GoodsFirstBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {

                            // The list is emptied first so a second successful response does not
                            // stack new pages on top of the old ones.
                            mFragmentList.clear();
                            List<String> nagivationTitleList = new ArrayList<>();
                            // Builds one page per goods type, in response order: the title comes
                            // from dicValue and the page's productType argument from dicKey. For
                            // example, three types give three titles and three pages, so title i
                            // always matches page i.
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                nagivationTitleList.add(response.body().getContent().get(i).getDicValue());
                                GoodFragment goodFragment = new GoodFragment();
                                mFragmentList.add(goodFragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("productType",response.body().getContent().get(i).getDicKey());
                                goodFragment.setArguments(bundle);
                            }


                            for (int i = 0; i < nagivationTitleList.size(); i++) {
                                shopTabs.addTab(shopTabs.newTab().setText(nagivationTitleList.get(i)));
                            }


                            myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), ShopActivity.this, mFragmentList,nagivationTitleList);
                            shopViewpager.setAdapter(myFragmentPagerAdapter);
                            // Setting the limit to the number of types keeps every page alive, so
                            // pages are not rebuilt when the user switches tabs.
                            shopViewpager.setOffscreenPageLimit(nagivationTitleList.size());
                            shopTabs.setupWithViewPager(shopViewpager,true);
                            shopTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);


                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(ShopActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsFirstBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back,R.id.buy_goods_tv})
    public void OnClick(View view){
        // Back and buy are the two ids this handler serves; the binding class routes both here.
        switch(view.getId()){
            case R.id.buy_goods_tv:
                // The points check runs before the empty check. For example, with userPoint 100, a
                // total of 120 is refused for lack of points and a total of 0 asks the user to
                // pick goods; a total of 80 goes on to the exchange screen.
                if (goodSumPoint > userPoint){
                    ToastUtil.showShortToast("您的积分不足！");
                }else if(goodSumPoint == 0){
                    ToastUtil.showShortToast("请选择商品！");
                }else {
                    //将map 转化为List<CarBean>
                    goodList = mapToList(map);
                    // The cart list and the same recoverId go to the exchange screen; finishing
                    // here means Back from that screen does not come back to this shop.
                    IntentUtil.startActivity(ShopActivity.this, ExchangeCarActivity.getIntent(goodList,recoverId));
                    finish();
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    /**
     * Reuses the goodList field: it clears the list and refills it with the map's values, so
     * callers get that same list object. Entries come out in HashMap order, which does not follow
     * the order goods were added.
     */
    private List<CarBean> mapToList(Map<Integer, CarBean> map) {
        goodList.clear();
        Iterator<Map.Entry<Integer, CarBean>> iter = map.entrySet().iterator();
        while (iter.hasNext()){
            Map.Entry<Integer, CarBean> entry = iter.next();
            goodList.add(entry.getValue());
        }
        return goodList;
    }




    @Override
    public void onEvent(Object event) {
        // The base class handles the event first; then each cart event type updates the map, the
        // two totals and the summary text.
        super.onEvent(event);
        if (event instanceof GoodSumPlusEventBean){
            // A plus for goods already in the cart raises that entry's num by one; new goods get
            // an entry whose num is taken from the event.
            if (map.containsKey(((GoodSumPlusEventBean) event).getId())){
                map.get(((GoodSumPlusEventBean) event).getId()).setNum(map.get(((GoodSumPlusEventBean) event).getId()).getNum() + 1);
            }else {
                CarBean carBean = new CarBean();
                carBean.setId(((GoodSumPlusEventBean) event).getId());
                carBean.setName(((GoodSumPlusEventBean) event).getName());
                carBean.setPoint(((GoodSumPlusEventBean) event).getPoint());
                carBean.setResourceUrl(((GoodSumPlusEventBean) event).getResourceUrl());
                carBean.setNum(((GoodSumPlusEventBean) event).getNum());

                map.put(((GoodSumPlusEventBean) event).getId(),carBean);
            }

            // A plus always adds exactly one item and one unit's points. For example, two pluses
            // on goods worth 30 raise goodSum by 2 and goodSumPoint by 60.
            goodSum += 1;
            goodSumPoint = goodSumPoint + ((GoodSumPlusEventBean) event).getPoint();
            // Every branch rewrites the same summary text, "selected N items, total P points",
            // from the two running totals.
            sumGoodsInfoTv.setText("已选"+ goodSum +"个商品，共计："+ goodSumPoint +"分");
        }else if(event instanceof GoodSumMinusEventBean){
            // The entry's num is lowered only while it is nonzero, so it cannot drop below zero;
            // the totals are lowered either way.
            if (map.get(((GoodSumMinusEventBean) event).getId()).getNum()!=0){
                map.get(((GoodSumMinusEventBean) event).getId()).setNum(map.get(((GoodSumMinusEventBean) event).getId()).getNum() -1);
            }
            goodSum -= 1;
            goodSumPoint -= ((GoodSumMinusEventBean) event).getPoint();
            sumGoodsInfoTv.setText("已选"+ goodSum +"个商品，共计："+ goodSumPoint +"分");
        }else if(event instanceof GoodSumCartEventBean){
            if (map.containsKey(((GoodSumCartEventBean) event).getId())){
                // A cart event adds its whole num at once, to an existing entry or to a new one.
                map.get(((GoodSumCartEventBean) event).getId()).setNum(map.get(((GoodSumCartEventBean) event).getId()).getNum() + ((GoodSumCartEventBean) event).getNum());
            }else {
                CarBean carBean = new CarBean();
                carBean.setId(((GoodSumCartEventBean) event).getId());
                carBean.setName(((GoodSumCartEventBean) event).getName());
                carBean.setPoint(((GoodSumCartEventBean) event).getPoint());
                carBean.setResourceUrl(((GoodSumCartEventBean) event).getResourceUrl());
                carBean.setNum(((GoodSumCartEventBean) event).getNum());
                map.put(((GoodSumCartEventBean) event).getId(),carBean);
            }
            goodSum += ((GoodSumCartEventBean) event).getNum();
            // The points grow by price times quantity. For example, num 3 at 20 points adds 3
            // items and 60 points.
            goodSumPoint += (((GoodSumCartEventBean) event).getPoint()*((GoodSumCartEventBean) event).getNum());
            sumGoodsInfoTv.setText("已选"+ goodSum +"个商品，共计："+ goodSumPoint +"分");

        }else if (event instanceof GoodSumZeroEventBean){
            // The whole entry leaves the map, so mapToList no longer lists it, while the totals
            // drop by one item and one unit's points.
            map.remove(((GoodSumZeroEventBean) event).getId());
            goodSum -= 1;
            goodSumPoint -= ((GoodSumZeroEventBean) event).getPoint();
            sumGoodsInfoTv.setText("已选"+ goodSum +"个商品，共计："+ goodSumPoint +"分");
        }
    }
}
