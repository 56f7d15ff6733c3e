/*
 * Shows an exchange cart of goods bought with points. It fills a list header with the resident's
 * details from the server and a footer with the running point total and a buy button. The cart
 * list arrives through the intent, and the adapter then reports changes as event-bus events. Those
 * events keep two id-keyed maps and the running total in step. On confirm, the chosen items are
 * turned into JSON text by Gson and sent with the resident's card number; a successful order opens
 * its detail screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.CarGoodsAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BuyGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CarBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SendBean;
import com.example.jingw.jingweirecyle.dialog.ConfirmBuyDialog;
import com.example.jingw.jingweirecyle.event.CarDecreaseEventBean;
import com.example.jingw.jingweirecyle.event.CarIncreaseEventBean;
import com.example.jingw.jingweirecyle.event.DeleteGoodsEventBean;
import com.example.jingw.jingweirecyle.event.GoodsAvailableEventBean;
import com.example.jingw.jingweirecyle.event.GoodsUnableEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter never touches the maps or the total directly. Every change reaches them through
 * onEvent, which the base class delivers because isNeedEventBus returns true.
 */
public class ExchangeCarActivity extends BaseActivity {
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.goods_ll)
    ListView goodsLl;

    /**
     * carRb and the first five text views belong to the inflated header; carInfoTv and buyGoodsTv
     * belong to the footer.
     */
    private TextView carVillageTv, carCardNumberTv, carLocationTv, carUserNameTv, carUserPointTv, carInfoTv, buyGoodsTv;
    private CheckBox carRb;

    private CarGoodsAdapter carGoodsAdapter;
    /**
     * Running total of points for the chosen items. Each event handler adds or subtracts from it,
     * and every change is written back to carInfoTv.
     */
    private int sumPoint = 0;
    /**
     * isNotSelectAll is raised by isSelectAll and cleared by the GoodsAvailable handler.
     * isFromItem is true only while the GoodsUnable handler unchecks carRb, so the select-all
     * listener can tell that uncheck from a user's.
     */
    private boolean isNotSelectAll, isFromItem;
    private View headView, footView;
    private SpUtils spUtils;
    private String adress,accessToken,locId,userId,cardNo;
    /**
     * The same list object is handed to the adapter, so clearing it also empties the adapter's
     * data.
     */
    private List<CarBean> mList = new ArrayList<>();
    /**
     * Items currently chosen for the order, keyed by goods id, with their counts. The buy button
     * reads only this map.
     */
    private Map<Integer,CarBean> map = new HashMap<>();
    /**
     * Select state of each cart item, keyed by goods id. isSelectAll reads it to decide whether
     * the select-all box should be checked.
     */
    private Map<Integer,CarBean> mapSelect = new HashMap<>();
    /**
     * The cast only compiles. putExtra needs the list object itself to be Serializable, such as an
     * ArrayList, or the cast throws ClassCastException.
     */
    public static Intent getIntent(List<CarBean> carList,String userId){
        Intent intent = IntentUtil.getIntent(ExchangeCarActivity.class);
        intent.putExtra("SHOP_CAR_LIST",(Serializable)carList);
        intent.putExtra("USER_ID",userId);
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
        return R.layout.activity_exchange_car;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");
        // The list must not be null: listToMap calls size() on it.
        mList= (List<CarBean>) getIntent().getSerializableExtra("SHOP_CAR_LIST");
        // mapSelect starts with every cart item, and later duplicate ids overwrite earlier ones.
        // map starts empty, so nothing counts as chosen until events arrive.
        mapSelect = listToMap(mList);
        toolbarTitle.setText("兑换车");

        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);

        // Before API 19, ListView needs header and footer views added before setAdapter, which is
        // why they are inflated and added first.
        headView = getLayoutInflater().inflate(R.layout.item_car_header,null);
        footView = getLayoutInflater().inflate(R.layout.item_car_footer,null);


        carVillageTv = (TextView)headView.findViewById(R.id.car_village_tv);
        carCardNumberTv = (TextView)headView.findViewById(R.id.car_card_number_tv);
        carLocationTv = (TextView)headView.findViewById(R.id.car_location_tv);
        carUserNameTv = (TextView)headView.findViewById(R.id.car_user_name_tv);
        carUserPointTv = (TextView)headView.findViewById(R.id.car_user_point_tv);
        carRb = (CheckBox)headView.findViewById(R.id.goods_select_all_rb);


        carInfoTv = (TextView)footView.findViewById(R.id.car_info_tv);
        buyGoodsTv = (TextView)footView.findViewById(R.id.buy_goods_tv);

        goodsLl.addHeaderView(headView);
        goodsLl.addFooterView(footView);

        accessToken = spUtils.getString("ACCESS_TOKEN");
        locId = spUtils.getString("LOCATION_ID");
        // The request is asynchronous. The header fields stay blank until it answers, and they
        // stay blank if it fails.
        getRecoverInfo(accessToken,userId);//userId是用于获取回收人信息
        carGoodsAdapter = new CarGoodsAdapter(this,mList);
        goodsLl.setAdapter(carGoodsAdapter);
        buyGoodsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmBuyDialog confirmBuyDialog = ConfirmBuyDialog.newInstance();
                confirmBuyDialog.setOnButtonClick(new ConfirmBuyDialog.OnButtonClick() {
                    @Override
                    public void click(int which) {
                        // Only the positive button builds and sends an order; the negative button
                        // just closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            SendBean sendBean = new SendBean();
                            List<SendBean.ContentBean> list = new ArrayList<>();
                            // The selected items, in HashMap iteration order, not the cart
                            // order. mList stays the list the screen shows.
                            List<CarBean> selected = mapToList(map);
                            for (int i = 0; i < selected.size(); i++) {
                                SendBean.ContentBean contentBean = new SendBean.ContentBean();
                                contentBean.setGoodsCount(selected.get(i).getNum());
                                contentBean.setGoodsId(selected.get(i).getId());
                                list.add(contentBean);
                            }
                            sendBean.setContent(list);
                            // Each beanToJSONString call serializes the bean again. The substring
                            // keeps what follows the first colon and drops the closing brace. When
                            // the list is the bean's only written field, that leaves the array
                            // text, and an empty selection leaves "[]" of length 2. So length
                            // above 2 means at least one item.
                            int firstIndex = beanToJSONString(sendBean).indexOf(":");
                            String orderDetailList = beanToJSONString(sendBean).substring(firstIndex + 1, beanToJSONString(sendBean).length() - 1);
                            // cardNo stays empty until the resident's info has arrived.
                            if (TextUtils.isEmpty(cardNo)) {
                                ToastUtil.showShortToast("卡号为空");
                            } else if (orderDetailList.length()>2) {
                                buyGood(accessToken, null, cardNo, locId, orderDetailList);
                            }else{
                                ToastUtil.showShortToast("请选择商品！");
                            }
                            // The dialog closes in all three outcomes, including the two that only
                            // show a toast.
                            confirmBuyDialog.dismissAllowingStateLoss();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            confirmBuyDialog.dismissAllowingStateLoss();
                        }

                    }
                });
                confirmBuyDialog.show(getFragmentManager(), "");
            }
        });
        carRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking selects everything only when the user pressed the box. The programmatic
                // setChecked(true) in the GoodsAvailable handler therefore does not push
                // select-all back to the adapter.
                if (isChecked) {
                    if (carGoodsAdapter != null && !isNotSelectAll && buttonView.isPressed()) {
                        carGoodsAdapter.setSelect(true);
                    }
                } else {
                    // Unchecking clears every selection unless the uncheck came from the
                    // GoodsUnable handler, where one item was deselected and the others must keep
                    // theirs.
                    if (carGoodsAdapter != null && !isFromItem) {
                        carGoodsAdapter.setSelect(false);
                        map.clear();
                    }
                }
            }
        });
    }
    /**
     * Looks up the resident by id, fills the header, and stores the card number the order needs.
     */
    private void getRecoverInfo(String accessToken, String recoverId){
        NetWork.newInstance().searchRecoverNew(accessToken, recoverId, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // A missing body or a non-200 status is dropped with no message.
                if (response.body()==null||response.code()!=200){
                    return;
                }
                if (response.body().isResult()){
                    carVillageTv.setText(response.body().getContent().getHouseName());
                    carCardNumberTv.setText(response.body().getContent().getEntityNo());
                    carUserNameTv.setText(response.body().getContent().getName());
                    carUserPointTv.setText("总积分："+response.body().getContent().getPoints());
                    carLocationTv.setText("地址："+response.body().getContent().getHouseAddress());
                    // cardNo is set only here. Until this request has succeeded, a purchase is
                    // refused with a message.
                    cardNo = response.body().getContent().getEntityNo();
                }else{
                    // Only codes 20002 and 20003 log the user out. Any other failure code, apart
                    // from 20001, gets no feedback.
                    switch (response.body().getCode()){
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            spUtils.putBoolean("IS_LOGIN",false);
                            // The stored login flag and token are cleared before LoginActivity
                            // opens, so the next screens see the user as logged out.
                            spUtils.putString("ACCESS_TOKEN",null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(ExchangeCarActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
    /**
     * Places the order. orderHouse is the stored location id, and orderDetailList is the JSON
     * array text built by the buy button.
     */
    private void buyGood(String accessToken,String orderId,String orderUserEntityNo,
                            String orderHouse,String orderDetailList){
        NetWork.newInstance().buyGood(accessToken, orderId, orderUserEntityNo, orderHouse, orderDetailList, new Callback<BuyGoodBean>() {
            @Override
            public void onResponse(Call<BuyGoodBean> call, Response<BuyGoodBean> response) {
                if (response.body()==null||response.code()!=200){
                    return;
                }
                // On success this screen finishes and the detail screen opens with the id the
                // server returned for the order.
                if (response.body().isResult()){
                    ToastUtil.showShortToast("兑换成功");
                    IntentUtil.startActivity(ExchangeCarActivity.this, ShopDetailActivity.getIntent(response.body().getContent().getId()));
                    finish();
                }else{
                    // Failure codes are handled the same way as in getRecoverInfo.
                    switch (response.body().getCode()){
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            spUtils.putBoolean("IS_LOGIN",false);
                            spUtils.putString("ACCESS_TOKEN",null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(ExchangeCarActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<BuyGoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                // Clearing mList empties the adapter's backing list too, since the adapter holds
                // the same object.
                if (!ListUtil.isEmpty(mList)) {
                    mList.clear();
                }
                // The toolbar button reopens the shop screen for the same user. The hardware back
                // key below only finishes this screen.
                IntentUtil.startActivity(this, ShopActivity.getIntent(userId));
                finish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the list and finishes this screen without opening the shop screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!ListUtil.isEmpty(mList)) {
                mList.clear();
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    public static String beanToJSONString(Object object) {
        // A new Gson instance is made for each call.
        return new Gson().toJson(object);
    }
    /**
     * Keys each cart item by its id. When two items share an id, the later one wins.
     */
    private Map<Integer,CarBean> listToMap(List<CarBean> list){
        Map<Integer,CarBean> map = new HashMap<>();
        for (int i=0;i<list.size();i++){
            CarBean carBean = list.get(i);
            map.put(carBean.getId(),carBean);
        }
        return map;
    }
    /**
     * A new list of the map's values.
     */
    private List<CarBean> mapToList(Map<Integer,CarBean> map){
        List<CarBean> list = new ArrayList<>();
        Iterator<Map.Entry<Integer, CarBean>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, CarBean> entry = iter.next();
            list.add(entry.getValue());
        }
        return list;
    }
    /**
     * Raises isNotSelectAll when any entry in mapSelect is unselected. It never lowers the flag
     * itself; the GoodsAvailable handler resets it after reading it.
     */
    private void isSelectAll(){
        for(Map.Entry<Integer,CarBean> entry:mapSelect.entrySet()){
            if (!entry.getValue().isSelect()) {
                isNotSelectAll = true;
                break;
            }
        }
    }
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof CarIncreaseEventBean) {//判断商品数量是否增加
            // For an id already chosen, the count rises on the stored bean itself, so the put that
            // follows stores the same object again. A new id gets a selected bean with count 1 in
            // both maps. For example, two increases on an item worth 30 give count 2 and add 60 to
            // sumPoint.
            if (map.containsKey(((CarIncreaseEventBean) event).getId())) {
                map.get(((CarIncreaseEventBean) event).getId()).setNum(
                        map.get(((CarIncreaseEventBean) event).getId()).getNum() + 1
                );
                map.put(((CarIncreaseEventBean) event).getId(),map.get(((CarIncreaseEventBean) event).getId()));
            } else {
                CarBean carBean = new CarBean();
                carBean.setId(((CarIncreaseEventBean) event).getId());
                carBean.setNum(1);
                carBean.setPoint(((CarIncreaseEventBean) event).getPoint());
                carBean.setName(((CarIncreaseEventBean) event).getName());
                carBean.setResourceUrl(((CarIncreaseEventBean) event).getImageUrl());
                carBean.setSelect(true);
                map.put(((CarIncreaseEventBean) event).getId(),carBean);
                mapSelect.put(((CarIncreaseEventBean) event).getId(),carBean);
            }
            sumPoint += ((CarIncreaseEventBean) event).getPoint();
            carInfoTv.setText("本次兑换共计：" + String.valueOf(sumPoint) + "积分");
        } else if (event instanceof CarDecreaseEventBean) {//判断商品数量是否减少
            // The id must already be in map, since the stored bean is read without a check. One
            // unit's points are subtracted.
            map.get(((CarDecreaseEventBean) event).getId()).setNum(
                    map.get(((CarDecreaseEventBean) event).getId()).getNum() - 1
            );
            map.put(((CarDecreaseEventBean) event).getId(),map.get(((CarDecreaseEventBean) event).getId()));
            sumPoint -= ((CarDecreaseEventBean) event).getPoint();
            carInfoTv.setText("本次兑换共计：" + String.valueOf(sumPoint) + "积分");
        }else if (event instanceof GoodsAvailableEventBean) {//商品状态改变时，设置map的集合
            // The entry is replaced by a new bean carrying the event's count, and the whole line
            // is added: 3 items at 10 points add 30. The box is checked only when no item in
            // mapSelect is unselected. That check happens before the flag is reset, so the next
            // event starts from false.
            CarBean carBean = new CarBean();
            carBean.setSelect(true);
            carBean.setNum(((GoodsAvailableEventBean) event).getNum());
            carBean.setId(((GoodsAvailableEventBean) event).getId());
            carBean.setPoint(((GoodsAvailableEventBean) event).getPoint());
            map.put(((GoodsAvailableEventBean) event).getId(),carBean);
            mapSelect.put(((GoodsAvailableEventBean) event).getId(),carBean);
            isSelectAll();
            if (!isNotSelectAll) {
                carRb.setChecked(true);
            }
            Log.e("counts", "countshu");
            sumPoint += ((GoodsAvailableEventBean) event).getPoint() * ((GoodsAvailableEventBean) event).getNum();
            carInfoTv.setText("本次兑换共计：" + String.valueOf(sumPoint) + "积分");
            isNotSelectAll=false;
        } else if (event instanceof GoodsUnableEventBean) {//商品状态改变时，设置map的集合
            // isFromItem is set before setChecked(false) and reset after, so the select-all
            // listener sees it and keeps the other items selected. mapSelect gets a bare
            // unselected bean, and point times count is subtracted.
            isFromItem = ((GoodsUnableEventBean) event).isFromItem();
            map.remove(((GoodsUnableEventBean) event).getId());
            CarBean carBean = new CarBean();
            carBean.setSelect(false);
            mapSelect.put(((GoodsUnableEventBean) event).getId(),carBean);
            sumPoint -= ((GoodsUnableEventBean) event).getPoint() * ((GoodsUnableEventBean) event).getNum();
            carInfoTv.setText("本次兑换共计：" + String.valueOf(sumPoint) + "积分");
            carRb.setChecked(false);
            isFromItem=false;
        } else if (event instanceof DeleteGoodsEventBean) {//商品从数量变为了0,将商品剔除出购物车
            if (map.containsKey(((DeleteGoodsEventBean) event).getId())) {
                map.remove(((DeleteGoodsEventBean) event).getId());
            }
            if (mapSelect.containsKey(((DeleteGoodsEventBean) event).getId())) {
                if (mapSelect.get(((DeleteGoodsEventBean) event).getId()).isSelect()) {
                    sumPoint -= ((DeleteGoodsEventBean) event).getPoint();
                    carInfoTv.setText("本次兑换共计：" + String.valueOf(sumPoint) + "积分");
                }
                mapSelect.remove(((DeleteGoodsEventBean) event).getId());
            }
            ToastUtil.showShortToast("商品数量已减为0！");
        }
    }
}
