/*
 * Holds one decoded response of recovery records. It carries a result flag, code, message and
 * total, plus a list of ContentBean records. Each record carries a weight, money and points, user
 * and place identifiers and names, and status codes with some text forms. The class only stores
 * values: getters return them unchanged, and nothing derives money or points from weight. Several
 * values are typed as Object and kept without conversion, so readers must check their runtime
 * type.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 回收记录
 */
public class RecoverNoteBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Independent of content, so total and content.size() need not agree. For example, total 0
     * with a non-empty list is possible because each is set separately.
     */
    private int total;
    /**
     * Null until set and returned by reference. Callers must tell null from an empty list
     * themselves.
     */
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Field names start with a capital while the accessor names imply lower-case JavaBean
         * properties. For example, field Id maps to property "id", so a binder's key matching
         * depends on whether it reads fields or accessors.
         */
        private String Id;
        private String CompanyId;
        private String HouseId;
        private String RecoveryUserId;
        private String GarbageTypeId;
        /**
         * Weight is stored exactly as given, and Unit sits beside it as a separate int. Nothing
         * here scales or converts the weight by Unit, so 2.5 is stored the same whatever Unit
         * holds.
         */
        private double GarbageWeight;
        private String CardNo;
        /**
         * RecoveryTime, CreateTime and EditTime are plain strings with no parsing. RecoveryTimeStr
         * is stored separately, and setting one time field never updates another.
         */
        private String RecoveryTime;
        /**
         * Typed as Object, so whatever is stored stays as is. Callers must check the runtime type
         * with instanceof before casting, and null is possible when never set.
         */
        private Object ImgUrl;
        private String CreateUserId;
        private String CreateUserName;
        private String CreateTime;
        private String EditUserId;
        private String EditUserName;
        private String EditTime;
        /**
         * An int id beside a String ManageBarName, with no lookup between them. An unset id reads
         * 0, the same as a real id of 0.
         */
        private int ManageBarId;
        private int Unit;
        /**
         * GetMoney and GetPoint are stored apart from ActualMoney and Actualpoint. GetMoney 3.0
         * and ActualMoney 2.0 can coexist, since nothing here reconciles them.
         */
        private double GetMoney;
        private int GetPoint;
        private double ActualMoney;
        /**
         * Spelled with a lower-case p, so its accessors are getActualpoint and setActualpoint. The
         * exchange beans use getActualPoint instead, and code handling both kinds of bean must use
         * each spelling as it stands.
         */
        private int Actualpoint;
        /**
         * RuleId and RuleName are independent strings, and nothing fills the name from the id.
         */
        private String RuleId;
        private String RuleName;
        /**
         * Numeric PayType, IsPay and OrderState are kept apart from PayTypeStr and OrderStateStr.
         * Unlike the exchange beans, this class has no IsPayStr, so no text form of IsPay is
         * carried here.
         */
        private int PayType;
        private int IsPay;
        private int OrderState;
        private String HouseName;
        private String RecoveryUserName;
        /**
         * GarbageTypeId is a String but GarbageTypeName is an Object. Nothing derives the name
         * from the id, and a reader must check the name's runtime type before using it as text.
         */
        private Object GarbageTypeName;
        private String ManageBarName;
        private String PayTypeStr;
        private String OrderStateStr;
        private String RecoveryTimeStr;
        /**
         * Another Object-typed value kept without conversion. Its runtime type must be checked
         * before any cast.
         */
        private Object Resources;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String HouseId) {
            this.HouseId = HouseId;
        }

        public String getRecoveryUserId() {
            return RecoveryUserId;
        }

        public void setRecoveryUserId(String RecoveryUserId) {
            this.RecoveryUserId = RecoveryUserId;
        }

        public String getGarbageTypeId() {
            return GarbageTypeId;
        }

        public void setGarbageTypeId(String GarbageTypeId) {
            this.GarbageTypeId = GarbageTypeId;
        }

        public double getGarbageWeight() {
            return GarbageWeight;
        }

        public void setGarbageWeight(double GarbageWeight) {
            this.GarbageWeight = GarbageWeight;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getRecoveryTime() {
            return RecoveryTime;
        }

        public void setRecoveryTime(String RecoveryTime) {
            this.RecoveryTime = RecoveryTime;
        }

        public Object getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(Object ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(String EditUserId) {
            this.EditUserId = EditUserId;
        }

        public String getEditUserName() {
            return EditUserName;
        }

        public void setEditUserName(String EditUserName) {
            this.EditUserName = EditUserName;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public int getManageBarId() {
            return ManageBarId;
        }

        public void setManageBarId(int ManageBarId) {
            this.ManageBarId = ManageBarId;
        }

        public int getUnit() {
            return Unit;
        }

        public void setUnit(int Unit) {
            this.Unit = Unit;
        }

        public double getGetMoney() {
            return GetMoney;
        }

        public void setGetMoney(double GetMoney) {
            this.GetMoney = GetMoney;
        }

        public int getGetPoint() {
            return GetPoint;
        }

        public void setGetPoint(int GetPoint) {
            this.GetPoint = GetPoint;
        }

        public double getActualMoney() {
            return ActualMoney;
        }

        public void setActualMoney(double ActualMoney) {
            this.ActualMoney = ActualMoney;
        }

        public int getActualpoint() {
            return Actualpoint;
        }

        public void setActualpoint(int Actualpoint) {
            this.Actualpoint = Actualpoint;
        }

        public String getRuleId() {
            return RuleId;
        }

        public void setRuleId(String RuleId) {
            this.RuleId = RuleId;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String RuleName) {
            this.RuleName = RuleName;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public int getIsPay() {
            return IsPay;
        }

        public void setIsPay(int IsPay) {
            this.IsPay = IsPay;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public String getRecoveryUserName() {
            return RecoveryUserName;
        }

        public void setRecoveryUserName(String RecoveryUserName) {
            this.RecoveryUserName = RecoveryUserName;
        }

        public Object getGarbageTypeName() {
            return GarbageTypeName;
        }

        public void setGarbageTypeName(Object GarbageTypeName) {
            this.GarbageTypeName = GarbageTypeName;
        }

        public String getManageBarName() {
            return ManageBarName;
        }

        public void setManageBarName(String ManageBarName) {
            this.ManageBarName = ManageBarName;
        }

        public String getPayTypeStr() {
            return PayTypeStr;
        }

        public void setPayTypeStr(String PayTypeStr) {
            this.PayTypeStr = PayTypeStr;
        }

        public String getOrderStateStr() {
            return OrderStateStr;
        }

        public void setOrderStateStr(String OrderStateStr) {
            this.OrderStateStr = OrderStateStr;
        }

        public String getRecoveryTimeStr() {
            return RecoveryTimeStr;
        }

        public void setRecoveryTimeStr(String RecoveryTimeStr) {
            this.RecoveryTimeStr = RecoveryTimeStr;
        }

        public Object getResources() {
            return Resources;
        }

        public void setResources(Object Resources) {
            this.Resources = Resources;
        }
    }
}
