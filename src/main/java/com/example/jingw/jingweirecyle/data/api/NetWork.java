/*
 * Routes every backend request through one place: each public method builds a Retrofit Call on a
 * RecylerServices proxy, records it in a per-instance map under a fixed tag, then enqueues it so
 * the caller's Callback gets the result asynchronously. Recording a call under a tag cancels the
 * earlier call with that tag, so only the newest request of each kind stays live. When the owning
 * page is destroyed, onHostDestroy cancels every recorded call. Any later request rebuilds the
 * map, so the instance keeps working.
 */
package com.example.jingw.jingweirecyle.data.api;

import com.example.jingw.jingweirecyle.data.api.Recyler.RecylerServices;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BuyGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CodeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodDetailBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExitLoginBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LocationBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverFirstClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverSecondClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishPointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitCheckResultBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRubbishRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UploadImageBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserInfoBean;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Each instance keeps its own call map, so a request made through one instance never cancels a
 * request with the same tag made through another.
 */
public class NetWork implements LifecycleManager {
    //存放全部的call，页面销毁时，停止网络请求的执行
    private Map<String, Call> mCallMap = new HashMap<>();

    private NetWork() {
    }

    /**
     * Returns a fresh instance on every call, not a shared one; whoever owns it should call
     * onHostDestroy when its page goes away.
     */
    public static NetWork newInstance() {
        return new NetWork();
    }

    /**
     * Asks Retrofit to build a new RecylerServices proxy on each request from the instance
     * RetrofitUtil.getRecyleRetrofit returns; base URL and converters come from that instance.
     */
    private RecylerServices getRecyler() {
        return RetrofitUtil.getRecyleRetrofit().create(RecylerServices.class);
    }

    //登录
    public void loginApp(String username, String userpwd, Callback<LoginBean> callback) {
        // Same three steps as every method below: build the call, register it with putCall (which
        // cancels a loginApp call still recorded), then enqueue so the callback runs on response
        // or failure.
        Call<LoginBean> call = getRecyler().loginApp(username, userpwd);
        putCall("loginApp", call);
        call.enqueue(callback);
    }

    //人工回收获取用户信息
    public void searchRecover(String token, String id, Callback<SearchRecoverBean> callback) {
        Call<SearchRecoverBean> call = getRecyler().searchRecover(token, id);
        // Its tag differs from searchRecoverNew's, so the two lookups can run at the same time
        // without cancelling each other.
        putCall("searchRecover", call);
        call.enqueue(callback);
    }

    //人工回收获取用户信息列表
    public void searchRecoverList(String token, String tel, String entityNo, Callback<SearchRecoverListBean> callback) {
        Call<SearchRecoverListBean> call = getRecyler().searchRecoverList(token, tel, entityNo);
        putCall("searchRecoverList", call);
        call.enqueue(callback);
    }

    //人工回收获取一级垃圾分类
    public void getRubbishFirstType(String token, Callback<RecoverFirstClassifyBean> callback) {
        Call<RecoverFirstClassifyBean> call = getRecyler().getRubbishFirstType(token);
        putCall("getRubbishFirstType", call);
        call.enqueue(callback);
    }

    //人工回收获取二级垃圾分类
    public void getRubbishSecondType(String token, String houseId, String firstKey, Callback<RecoverSecondClassifyBean> callback) {
        Call<RecoverSecondClassifyBean> call = getRecyler().getRubbishSecondType(token, houseId, firstKey);
        putCall("getRubbishSecondType", call);
        call.enqueue(callback);
    }

    //人工回收积分计算
    public void calculatePoint(String token, String ruleId, float weight, Callback<PointBean> callback) {
        // weight is sent as a form field in its float text form, e.g. 2.5f becomes "2.5";
        // submitRubbish instead takes weight and points as strings the caller has already
        // formatted.
        Call<PointBean> call = getRecyler().calculatePoint(token, ruleId, weight);
        putCall("calculatePoint", call);
        call.enqueue(callback);
    }

    //人工回收提交垃圾
    public void submitRubbish(String token, String Id, String HouseId, String GarbageWeight, String RuleId, String Actualpoint, String CardNo, String resourceIdStr, Callback<SubmitRubbishRecoverBean> callback) {
        Call<SubmitRubbishRecoverBean> call = getRecyler().submitRubbish(token, Id, HouseId, GarbageWeight, RuleId, Actualpoint, CardNo, resourceIdStr);
        // Calling submitRubbish again before the first reply arrives cancels the first call, so
        // only the second one's callback gets a response.
        putCall("submitRubbish", call);
        call.enqueue(callback);
    }

    //退出登录
    public void exitLogin(String token, Callback<ExitLoginBean> callback) {
        Call<ExitLoginBean> call = getRecyler().exitLogin(token);
        putCall("exitLogin", call);
        call.enqueue(callback);
    }

    //获取回收列表
    public void getRubbishRecoverList(String token, int pagecount, int page, String key, Callback<RecoverNoteBean> callback) {
        // Paging values are passed through unchanged; asking for page 2 while page 1 is still in
        // flight cancels page 1, because both use the same tag.
        Call<RecoverNoteBean> call = getRecyler().getRubbishRecoverList(token, pagecount, page, key);
        putCall("getRubbishRecoverList", call);
        call.enqueue(callback);
    }

    //获取个人信息
    public void getUserInfo(String token, Callback<UserInfoBean> callback) {
        Call<UserInfoBean> call = getRecyler().getUserInfo(token);
        putCall("getUserInfo", call);
        call.enqueue(callback);
    }

    //根据二维码获取用户信息
    public void searchRecoverByEntino(String token, String card, Callback<CodeBean> callback) {
        // card is sent under the form field entityNo; the tag is separate from
        // searchRecoverByEntinoNew's, so the two variants never cancel each other.
        Call<CodeBean> call = getRecyler().searchRecoverByEntiyno(token, card);
        putCall("searchRecoverByEntino", call);
        call.enqueue(callback);
    }

    //获取商品类别
    public void getGoodsType(String token, Callback<GoodsFirstBean> callback) {
        Call<GoodsFirstBean> call = getRecyler().getGoodsType(token);
        putCall("getGoodsType", call);
        call.enqueue(callback);
    }

    //获取商品列表
    public void getGoodsDetail(String token, String houseId, int productType, int pagecount, int page, Callback<GoodBean> callback) {
        // Switching product type quickly replaces the earlier list request: asking for productType
        // 1 and then 2 leaves only the type-2 call live.
        Call<GoodBean> call = getRecyler().getGoodsDetail(token, houseId, productType, pagecount, page);
        putCall("getGoodsDetail", call);
        call.enqueue(callback);
    }

    //根据二维码获取用户信息
    public void searchRecoverByEntinoNew(String token, String card, Callback<CodeBean> callback) {
        Call<CodeBean> call = getRecyler().searchRecoverByEntiynoNew(token, card);
        putCall("searchRecoverByEntinoNew", call);
        call.enqueue(callback);
    }

    //根据id获取用户信息
    public void searchRecoverNew(String token, String id, Callback<SearchRecoverBean> callback) {
        Call<SearchRecoverBean> call = getRecyler().searchRecoverNew(token, id);
        putCall("searchRecoverNew", call);
        call.enqueue(callback);
    }

    //兑换商品
    public void buyGood(String token, String Id, String CardNo, String HouseId, String OrderDetailList, Callback<BuyGoodBean> callback) {
        // OrderDetailList is passed through as one pre-built string; this class does not build or
        // check its contents.
        Call<BuyGoodBean> call = getRecyler().buyGood(token, Id, CardNo, HouseId, OrderDetailList);
        putCall("buyGood", call);
        call.enqueue(callback);
    }

    //获取兑换订单列表
    public void getGoodSellList(String token, int pagecount, int page, String key, Callback<ExchangeGoodListBean> callback) {
        Call<ExchangeGoodListBean> call = getRecyler().getGoodSellList(token, pagecount, page, key);
        putCall("getGoodSellList", call);
        call.enqueue(callback);
    }

    //获取兑换订单详情
    public void getGoodSellDetail(String token, String id, Callback<ExchangeGoodDetailBean> callback) {
        Call<ExchangeGoodDetailBean> call = getRecyler().getGoodSellDetail(token, id);
        putCall("getGoodSellDetail", call);
        call.enqueue(callback);
    }

    //获取地址列表
    public void getLocation(String token, Callback<LocationBean> callback) {
        Call<LocationBean> call = getRecyler().getLocation(token);
        putCall("getLocation", call);
        call.enqueue(callback);
    }

    //获取垃圾桶垃圾类型
    public void getRubbishType(String token, String qrcodeId, Callback<RubbishTypeBean> callback) {
        Call<RubbishTypeBean> call = getRecyler().getRubbishType(token, qrcodeId);
        putCall("getRubbishType", call);
        call.enqueue(callback);
    }

    //获取验收信息
    public void getCheckUserInfo(String token, String qrcodeId, Callback<CheckUserBean> callback) {
        Call<CheckUserBean> call = getRecyler().getCheckUserInfo(token, qrcodeId);
        putCall("getCheckUserInfo", call);
        call.enqueue(callback);
    }

    //获取二维码积分
    public void getRubbishPoint(String token, String qrcodeId, String houseId, String score, Callback<RubbishPointBean> callback) {
        Call<RubbishPointBean> call = getRecyler().getRubbishPoint(token, qrcodeId, houseId, score);
        putCall("getRubbishPoint", call);
        call.enqueue(callback);
    }

    //上传图片
    public void uploadCheckImage(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Takes no token parameter, so the map must already hold one, as
        // UploadCheckImageParams.getRequestParams adds a token part.
        Call<UploadImageBean> call = getRecyler().uploadCheckImage(map);
        putCall("uploadCheckImage", call);
        call.enqueue(callback);
    }

    //提交验收结果
    public void submitCheckResult(String token, String qrcodeId, String houseId, int score, String resourceIdStr, Callback<SubmitCheckResultBean> callback) {
        // isPass is always sent as true; this method gives callers no way to report a failed
        // check.
        Call<SubmitCheckResultBean> call = getRecyler().submitCheckResult(token, qrcodeId, houseId, score, true, resourceIdStr);
        putCall("submitCheckResult", call);
        call.enqueue(callback);
    }

    //垃圾桶获取设备列表
    public void getEnviromentProtectDeviceList(String token, int pagecount, int page, String key, Callback<EnviromentProtectDeviceBean> callback) {
        // type is always the fixed string "5"; callers supply only the token, paging values and
        // search key.
        Call<EnviromentProtectDeviceBean> call = getRecyler().getEnviromentProtectDeviceList(token, pagecount, page, key, "5");
        putCall("getEnviromentProtectDeviceList", call);
        call.enqueue(callback);
    }

    //垃圾桶获取投放列表
    public void getDeliverList(String token, int pagecount, int page, String key, String equipmentId, Callback<DeliverBean> callback) {
        Call<DeliverBean> call = getRecyler().getDeliverList(token, pagecount, page, key, equipmentId);
        putCall("getDeliverList", call);
        call.enqueue(callback);
    }

    /**
     * Keeps at most one recorded call per tag. It rebuilds the map if onHostDestroy set it to
     * null, so requests made after that are still tracked. Finished calls stay in the map until a
     * call with the same tag replaces them or the map is cleared; cancelling a finished call has
     * no effect, while cancelling one still in flight makes its callback receive onFailure.
     */
    private void putCall(String tag, Call call) {
        if (mCallMap == null) {
            mCallMap = new HashMap<>();
        }
        //同一个接口重复调用时，取消之前的请求
        if (mCallMap.get(tag) != null) {
            // Example: searchRecover("t","1") and then searchRecover("t","2") in quick succession;
            // the "1" call is cancelled here and, if still in flight, gets onFailure, and only "2"
            // delivers a response.
            mCallMap.get(tag).cancel();
            mCallMap.remove(tag);
        }
        // Each caller registers the call before enqueueing it, so onHostDestroy can cancel it from
        // the moment it starts.
        mCallMap.put(tag, call);

    }

    /**
     * Cancels every recorded call, then clears the map and sets it to null; putCall recreates the
     * map if this instance is used again.
     */
    @Override
    public void onHostDestroy() {
        if (mCallMap != null && mCallMap.size() > 0) {
            for (Call call : mCallMap.values()) {
                call.cancel();
            }
            mCallMap.clear();
        }
        mCallMap = null;
    }

}
