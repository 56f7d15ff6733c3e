/*
 * Holds one decoded response for a list of exchange orders. It carries a result flag, code and
 * message, plus a total count and a list of ContentBean order headers. Each ContentBean repeats
 * the header fields of the detail response but keeps OrderDetailList as a plain Object, so goods
 * lines are not typed here. Nothing in the class computes or checks values; getters return what
 * was last stored.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 商品兑换列表
 */
public class ExchangeGoodListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Set independently of content, and nothing ties it to content.size(). For example, total can
     * read 0 while the list holds 3 entries, or exceed the number of entries present.
     */
    private int total;
    /**
     * Null until set and returned without copying. A missing list (null) and an empty one (size 0)
     * are different states that callers have to test separately.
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
         * Same field names, spellings and types as ExchangeGoodDetailBean.ContentBean, except for
         * OrderDetailList. The two classes share no type, so moving a header between them means
         * copying getter to setter one value at a time.
         */
        private String Id;
        private String OrderNo;
        private String CompanyId;
        private String BuyUserId;
        private String BuyUserName;
        private String CardNo;
        private String CreateUserId;
        private String CreateUserName;
        private String CreateTime;
        /**
         * ActualMoney and ActualPoint are stored apart from GoodsMoney and GoodsPoint. No
         * arithmetic here links them.
         */
        private double ActualMoney;
        private int ActualPoint;
        /**
         * Numeric codes are kept alongside the text fields PayTypeStr, OrderStateStr and IsPayStr,
         * with no mapping between them. Defaults of 0 make an absent code look the same as a code
         * of 0.
         */
        private int PayType;
        private int OrderState;
        private int IsPay;
        private String HouseId;
        private String HouseName;
        private double GoodsMoney;
        private int GoodsPoint;
        private String OrderFrom;
        /**
         * Declared as Object, so any value stored here is kept as is, with no conversion. A reader
         * that needs goods lines must test the runtime type, for example with instanceof List,
         * before casting.
         */
        private Object OrderDetailList;
        private String PayTypeStr;
        private String OrderStateStr;
        private String IsPayStr;
        /**
         * Kept apart from CreateTime. Setting one does not update the other, and no date parsing
         * happens here.
         */
        private String CreateTimeStr;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getBuyUserId() {
            return BuyUserId;
        }

        public void setBuyUserId(String BuyUserId) {
            this.BuyUserId = BuyUserId;
        }

        public String getBuyUserName() {
            return BuyUserName;
        }

        public void setBuyUserName(String BuyUserName) {
            this.BuyUserName = BuyUserName;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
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

        public double getActualMoney() {
            return ActualMoney;
        }

        public void setActualMoney(double ActualMoney) {
            this.ActualMoney = ActualMoney;
        }

        public int getActualPoint() {
            return ActualPoint;
        }

        public void setActualPoint(int ActualPoint) {
            this.ActualPoint = ActualPoint;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public int getIsPay() {
            return IsPay;
        }

        public void setIsPay(int IsPay) {
            this.IsPay = IsPay;
        }

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String HouseId) {
            this.HouseId = HouseId;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public double getGoodsMoney() {
            return GoodsMoney;
        }

        public void setGoodsMoney(double GoodsMoney) {
            this.GoodsMoney = GoodsMoney;
        }

        public int getGoodsPoint() {
            return GoodsPoint;
        }

        public void setGoodsPoint(int GoodsPoint) {
            this.GoodsPoint = GoodsPoint;
        }

        public String getOrderFrom() {
            return OrderFrom;
        }

        public void setOrderFrom(String OrderFrom) {
            this.OrderFrom = OrderFrom;
        }

        public Object getOrderDetailList() {
            return OrderDetailList;
        }

        public void setOrderDetailList(Object OrderDetailList) {
            this.OrderDetailList = OrderDetailList;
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

        public String getIsPayStr() {
            return IsPayStr;
        }

        public void setIsPayStr(String IsPayStr) {
            this.IsPayStr = IsPayStr;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }
    }
}
