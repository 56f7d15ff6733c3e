package com.example.jingw.jingweirecyle.data.api.Recyler;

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

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface RecylerServices {
    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Public/ManageLogin")
    Call<LoginBean> loginApp(
            @Field("username") String username,
            @Field("userpwd") String userpwd);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/GetUserInfoListByKey")
    Call<SearchRecoverListBean> searchRecoverList(
            @Field("token") String token,
            @Field("tel") String tel,
            @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/GetUserInfoById")
    Call<SearchRecoverBean> searchRecover(
            @Field("token") String token,
            @Field("id") String id);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetUserInfoById")
    Call<SearchRecoverBean> searchRecoverNew(
            @Field("token") String token,
            @Field("id") String id);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/GetArtificialRecoveryRuleFirstSelect")
    Call<RecoverFirstClassifyBean> getRubbishFirstType(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/GetArtificialRecoveryRuleSecondSelect")
    Call<RecoverSecondClassifyBean> getRubbishSecondType(
            @Field("token") String token,
            @Field("houseId") String houseId,
            @Field("firstKey") String firstKey);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/GetArtificialRecoveryRuleResult")
    Call<PointBean> calculatePoint(
            @Field("token") String token,
            @Field("ruleId") String ruleId,
            @Field("weight") float weight);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/SaveArtificialRecovery")
    Call<SubmitRubbishRecoverBean> submitRubbish(
            @Field("token") String token,
            @Field("Id") String Id,
            @Field("HouseId") String HouseId,
            @Field("GarbageWeight") String GarbageWeight,
            @Field("RuleId") String RuleId,
            @Field("Actualpoint") String Actualpoint,
            @Field("CardNo") String CardNo,
            @Field("resourceIdStr") String resourceIdStr);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Public/LoginOut")
    Call<ExitLoginBean> exitLogin(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/ArtificialRecoveryList")
    Call<RecoverNoteBean> getRubbishRecoverList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/GetUserInfo")
    Call<UserInfoBean> getUserInfo(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/Manage/GetUserInfoByEntityNo")
    Call<CodeBean> searchRecoverByEntiyno(
            @Field("token") String token,
            @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetUserInfoByEntityNo")
    Call<CodeBean> searchRecoverByEntiynoNew(
            @Field("token") String token,
            @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetProductTypeSelect")
    Call<GoodsFirstBean> getGoodsType(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetProductPageList")
    Call<GoodBean> getGoodsDetail(
            @Field("token") String token,
            @Field("houseId") String houseId,
            @Field("productType") int productType,
            @Field("pagecount") int pagecount,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/SaveManageOrder")
    Call<BuyGoodBean> buyGood(
            @Field("token") String token,
            @Field("Id") String Id,
            @Field("CardNo") String CardNo,
            @Field("HouseId") String HouseId,
            @Field("OrderDetailList") String OrderDetailList);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetManageOrderPageList")
    Call<ExchangeGoodListBean> getGoodSellList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetManageOrder")
    Call<ExchangeGoodDetailBean> getGoodSellDetail(
            @Field("token") String token,
            @Field("Id") String Id);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetHouseSelect")
    Call<LocationBean> getLocation(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetGarbageTypeByQrcode")
    Call<RubbishTypeBean> getRubbishType(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetUserInfoByBagQrcode")
    Call<CheckUserBean> getCheckUserInfo(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetQrcodePoint")
    Call<RubbishPointBean> getRubbishPoint(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId,
            @Field("houseId") String houseId,
            @Field("score") String score);

    @Multipart
    @POST("http://203.0.113.10:9003/App/UploadCheckImg")
    Call<UploadImageBean> uploadCheckImage(
            @PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/BucketLaunchCheckQrcode")
    Call<SubmitCheckResultBean> submitCheckResult(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId,
            @Field("houseId") String houseId,
            @Field("score") int score,
            @Field("isPass") Boolean isPass,
            @Field("resourceIdStr") String resourceIdStr);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetBucketEquipmentPageList")
    Call<EnviromentProtectDeviceBean> getEnviromentProtectDeviceList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("http://203.0.113.10:9003/App/GetBucketLaunchPageList")
    Call<DeliverBean> getDeliverList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key,
            @Field("equipmentId") String equipmentId);
}
