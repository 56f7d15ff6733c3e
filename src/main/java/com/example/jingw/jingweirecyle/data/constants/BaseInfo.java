/*
 * Central list of the server endpoints the app calls, kept as compile-time string constants. Every
 * endpoint constant except PUBLIC_NETWORK_IP is PREFIX_URL followed by a path, so changing the
 * base value moves all of them together. PUBLIC_NETWORK_IP is a full address of its own.
 */
package com.example.jingw.jingweirecyle.data.constants;

/**
 * Holds no state and no methods; callers read the values statically as BaseInfo.NAME.
 */
public class BaseInfo {

    /**
     * This forward reference to a field declared at the end is legal because it is qualified with
     * the class name. It gets the real value because TEST_URL is a constant expression that is
     * inlined at compile time. If TEST_URL were computed at run time, PREFIX_URL would be read
     * before it is set, and every URL below would begin with the text null.
     */
    public static final String PREFIX_URL = BaseInfo.TEST_URL;

    public static final boolean isDebug = true;

    /**
     * 登录
     */
    public static final String APP_LOGIN_URL = PREFIX_URL + "/Public/ManageLogin";

    /**
     * 获取精确IP
     */
    public static final String PUBLIC_NETWORK_IP = "http://pv.sohu.com/cityjson/";

    /**
     * 获取位置信息
     */
    public static final String APP_LOCATION_URL = PREFIX_URL + "/App/GetHouseSelect";

    /**
     * 退出登录
     */
    public static final String APP_EXIT_LOGIN_URL = PREFIX_URL + "/Public/LoginOut";


    //    获取用户信息 精确查找
    public static final String APP_SEARCH_RECOVRRY_URL = PREFIX_URL + "/Manage/GetUserInfoById";


    //    获取用户信息  模糊查找
    public static final String APP_SEARCH_RECOVRRY_LIST_URL = PREFIX_URL + "/Manage/GetUserInfoListByKey";

    //    获取用户信息
    public static final String APP_USER_INFO = PREFIX_URL + "/Manage/GetUserInfo";

    //    回收一级类型列表 (大类)
    public static final String APP_RECOVRRY_FIRST_TYPE_URL = PREFIX_URL + "/Manage/GetArtificialRecoveryRuleFirstSelect";

    //    回收二级类型列表(小类)
    public static final String APP_RECOVRRY_SECOND_TYPE_URL = PREFIX_URL + "/Manage/GetArtificialRecoveryRuleSecondSelect";

    //    获取积分计算结果
    public static final String APP_CALCULATE_POINT_URL = PREFIX_URL + "/Manage/GetArtificialRecoveryRuleResult";

    //    提交回收笔记
    public static final String APP_SUBMIT_URL = PREFIX_URL + "/Manage/SaveArtificialRecovery";

    //  获取回收笔记列表
    public static final String APP_RECOVER_LIST_URL = PREFIX_URL + "/Manage/ArtificialRecoveryList";

    //    手动回收
    public static final String APP_ARTIFICAL_RECOVRRY_URL = PREFIX_URL + "/Manage/GetArtificialRecovery";

    // 获取用户信息 /App/GetUserInfoById
    public static final String APP_NEW_SEARCH_RECOVRRY_URL = PREFIX_URL + "/App/GetUserInfoById";

    //        通过用户ENTITY_NO查询用户信息
    public static final String APP_SEARCH_RECOVER_BY_ENTINO = PREFIX_URL + "/Manage/GetUserInfoByEntityNo";

    //        通过用户ENTITY_NO查询用户信息 /App/GetUserInfoByEntityNo
    public static final String APP_NEW_SEARCH_RECOVER_BY_ENTINO = PREFIX_URL + "/App/GetUserInfoByEntityNo";

    //获取可兑换商品类型
    public static final String APP_GET_GOODS_FIRST_TYPE = PREFIX_URL + "/App/GetProductTypeSelect";

    //获取商品详情
    public static final String APP_GET_GOODS_DETAIL = PREFIX_URL + "/App/GetProductPageList";

    //购买商品 /App/SaveManageOrder
    public static final String APP_BUY_GOODS_URL = PREFIX_URL + "/App/SaveManageOrder";

    //兑换记录 /App/GetManageOrderPageList
    public static final String APP_EXCHANGE_LIST_URL = PREFIX_URL + "/App/GetManageOrderPageList";

    //兑换记录详情 /App/GetManageOrder
    public static final String APP_EXCHANGE_DETAIL_URL = PREFIX_URL + "/App/GetManageOrder";

    //获取发桶记录列表
    public static final String APP_DELIVER_URL = PREFIX_URL + "/App/GetBucketLaunchPageList";

    //分类投放 /App/GetUserInfoByBagQrcode 通过二维码获取用户信息
    public static final String APP_WET_DRY_USE_INFO_URL = PREFIX_URL + "/App/GetUserInfoByBagQrcode";

    //分类投放 /App/GetGarbageTypeByQrcode 通过二维码获取垃圾种类
    public static final String APP_WET_DRY_RUBBISH_TYPE = PREFIX_URL + "/App/GetGarbageTypeByQrcode";

    //分类投放 /App/UploadCheckImg 图片上传
    public static final String APP_UPLOAD_CHECK_IMAGE = PREFIX_URL + "/App/UploadCheckImg";

    //分类投放 /App/BucketLaunchCheckQrcode 提交分类投放记录
    public static final String APP_SUBMIT_WET_DRY_CHECK_RESULT = PREFIX_URL + "/App/BucketLaunchCheckQrcode";

    //环保设备管理清单 /App/GetBucketEquipmentPageList
    public static final String APP_ENVIROMENT_PROTECT_DEVICE_LIST = PREFIX_URL + "/App/GetBucketEquipmentPageList";

    //获取二维码相关信息 /App/GetQrcodePoint
    public static final String APP_WET_DRY_RUBBISH_POINT = PREFIX_URL + "/App/GetQrcodePoint";

    /**
     * The base every PREFIX_URL endpoint starts from: for example, APP_LOGIN_URL is this value
     * followed by /Public/ManageLogin. Because the constants are inlined, code that uses them sees
     * a change here only after it is recompiled.
     */
    public static final String TEST_URL = "http://203.0.113.10:9003";    //外网地址

    public static final String URL = "";
}
