/*
 * Declares the backend endpoints as a Retrofit interface: Retrofit turns each method into a Call
 * whose POST path is the named BaseInfo constant, resolved against the base URL of the Retrofit
 * instance that builds the proxy. Every method except uploadCheckImage sends an
 * application/x-www-form-urlencoded body built from its @Field parameters in the order they are
 * declared. uploadCheckImage sends a multipart body built from a map. Responses are turned into
 * the declared result types by whatever converter that Retrofit instance was given.
 */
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
import com.example.jingw.jingweirecyle.data.constants.BaseInfo;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Path values must be compile-time constants because annotation arguments require them; field
 * names are sent exactly as written, case included.
 */
public interface RecylerServices {
    @FormUrlEncoded
    @POST(BaseInfo.APP_LOGIN_URL)
    Call<LoginBean> loginApp(
            @Field("username") String username,
            @Field("userpwd") String userpwd);

    /**
     * Passing null for tel or entityNo drops that field from the body, leaving only token and the
     * other filter.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_RECOVRRY_LIST_URL)
    Call<SearchRecoverListBean> searchRecoverList(
            @Field("token") String token,
            @Field("tel") String tel,
            @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_RECOVRRY_URL)
    Call<SearchRecoverBean> searchRecover(
            @Field("token") String token,
            @Field("id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_NEW_SEARCH_RECOVRRY_URL)
    Call<SearchRecoverBean> searchRecoverNew(
            @Field("token") String token,
            @Field("id") String id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_RECOVRRY_FIRST_TYPE_URL)
    Call<RecoverFirstClassifyBean> getRubbishFirstType(
            @Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_RECOVRRY_SECOND_TYPE_URL)
    Call<RecoverSecondClassifyBean> getRubbishSecondType(
            @Field("token") String token,
            @Field("houseId") String houseId,
            @Field("firstKey") String firstKey);

    /**
     * weight is turned into text with its float toString form, e.g. 0.5f is sent as weight=0.5.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_CALCULATE_POINT_URL)
    Call<PointBean> calculatePoint(
            @Field("token") String token,
            @Field("ruleId") String ruleId,
            @Field("weight") float weight);

    /**
     * Capitalised field names such as Id and HouseId differ from the lowercase id and houseId used
     * elsewhere, and the server receives each spelling as written.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SUBMIT_URL)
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
    @POST(BaseInfo.APP_EXIT_LOGIN_URL)
    Call<ExitLoginBean> exitLogin(
            @Field("token") String token);

    /**
     * pagecount and page are int fields written as decimal text, e.g. pagecount=10&page=2;
     * getGoodSellList, getEnviromentProtectDeviceList and getDeliverList use the same paging
     * shape.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_RECOVER_LIST_URL)
    Call<RecoverNoteBean> getRubbishRecoverList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key);

    @FormUrlEncoded
    @POST(BaseInfo.APP_USER_INFO)
    Call<UserInfoBean> getUserInfo(
            @Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_SEARCH_RECOVER_BY_ENTINO)
    Call<CodeBean> searchRecoverByEntiyno(
            @Field("token") String token,
            @Field("entityNo") String entityNo);

    /**
     * Takes the same fields as searchRecoverByEntiyno and differs only in its BaseInfo path
     * constant.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_NEW_SEARCH_RECOVER_BY_ENTINO)
    Call<CodeBean> searchRecoverByEntiynoNew(
            @Field("token") String token,
            @Field("entityNo") String entityNo);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_GOODS_FIRST_TYPE)
    Call<GoodsFirstBean> getGoodsType(
            @Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_GET_GOODS_DETAIL)
    Call<GoodBean> getGoodsDetail(
            @Field("token") String token,
            @Field("houseId") String houseId,
            @Field("productType") int productType,
            @Field("pagecount") int pagecount,
            @Field("page") int page);

    /**
     * OrderDetailList travels as a single form field, so whatever structure it holds is
     * percent-encoded as one value.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_BUY_GOODS_URL)
    Call<BuyGoodBean> buyGood(
            @Field("token") String token,
            @Field("Id") String Id,
            @Field("CardNo") String CardNo,
            @Field("HouseId") String HouseId,
            @Field("OrderDetailList") String OrderDetailList);

    @FormUrlEncoded
    @POST(BaseInfo.APP_EXCHANGE_LIST_URL)
    Call<ExchangeGoodListBean> getGoodSellList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key);

    /**
     * The field here is Id with a capital I, unlike the lowercase id sent by searchRecover and
     * searchRecoverNew.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_EXCHANGE_DETAIL_URL)
    Call<ExchangeGoodDetailBean> getGoodSellDetail(
            @Field("token") String token,
            @Field("Id") String Id);

    @FormUrlEncoded
    @POST(BaseInfo.APP_LOCATION_URL)
    Call<LocationBean> getLocation(
            @Field("token") String token);

    @FormUrlEncoded
    @POST(BaseInfo.APP_WET_DRY_RUBBISH_TYPE)
    Call<RubbishTypeBean> getRubbishType(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId);

    @FormUrlEncoded
    @POST(BaseInfo.APP_WET_DRY_USE_INFO_URL)
    Call<CheckUserBean> getCheckUserInfo(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId);

    /**
     * score is a String here but an int in submitCheckResult; both end up as text in the form
     * body.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_WET_DRY_RUBBISH_POINT)
    Call<RubbishPointBean> getRubbishPoint(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId,
            @Field("houseId") String houseId,
            @Field("score") String score);

    @Multipart
    @POST(BaseInfo.APP_UPLOAD_CHECK_IMAGE)
    Call<UploadImageBean> uploadCheckImage(
            @PartMap Map<String, RequestBody> map);

    /**
     * isPass is a boxed Boolean sent as true or false; a null would drop the field, though NetWork
     * always passes true.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_SUBMIT_WET_DRY_CHECK_RESULT)
    Call<SubmitCheckResultBean> submitCheckResult(
            @Field("token") String token,
            @Field("qrcodeId") String qrcodeId,
            @Field("houseId") String houseId,
            @Field("score") int score,
            @Field("isPass") Boolean isPass,
            @Field("resourceIdStr") String resourceIdStr);

    /**
     * type is a String form field, and NetWork always fills it with a fixed value.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_ENVIROMENT_PROTECT_DEVICE_LIST)
    Call<EnviromentProtectDeviceBean> getEnviromentProtectDeviceList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key,
            @Field("type") String type);

    /**
     * A null key or equipmentId is left out of the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST(BaseInfo.APP_DELIVER_URL)
    Call<DeliverBean> getDeliverList(
            @Field("token") String token,
            @Field("pagecount") int pagecount,
            @Field("page") int page,
            @Field("key") String key,
            @Field("equipmentId") String equipmentId);
}
