/*
 * Holds one decoded response for a single exchange order. The outer object carries a result flag,
 * a code and a message, and a ContentBean with the order header. That header's OrderDetailList
 * carries one OrderDetailListBean per goods line. The types only store values: nothing validates,
 * converts or computes, and every getter returns exactly what was last stored. Content and its
 * list are null until set, so reading a goods line needs a null check at each level.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 兑换记录详情，如果兑换的商品是多个，都放在一个里面
 */
public class ExchangeGoodDetailBean {

    /**
     * A boolean defaults to false, so isResult returns false whenever this value was never set.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set. getContent returns this same reference, so changes made through it show up
     * in this object.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Field names keep a leading capital while the accessors follow JavaBean naming. A
         * property-based binder sees "id" and "orderNo", while one that binds fields directly sees
         * "Id" and "OrderNo". Renaming only a field, or only an accessor, changes which key
         * matches.
         */
        private String Id;
        private String OrderNo;
        private String CompanyId;
        private String BuyUserId;
        private String BuyUserName;
        private String CardNo;
        private String CreateUserId;
        private String CreateUserName;
        /**
         * CreateTime and CreateTimeStr are stored separately, with no parsing or formatting
         * between them. Setting one leaves the other as it was, so both must be filled if both are
         * read.
         */
        private String CreateTime;
        /**
         * Amounts are doubles, which hold binary fractions. For example, 0.1 + 0.2 gives
         * 0.30000000000000004 rather than 0.3, so sums need rounding before display.
         */
        private double ActualMoney;
        private int ActualPoint;
        /**
         * PayType, OrderState and IsPay keep numeric codes, and PayTypeStr, OrderStateStr and
         * IsPayStr keep text. No code here maps one to the other, so changing PayType leaves
         * PayTypeStr unchanged. An int defaults to 0, so a missing code reads the same as a code
         * of 0.
         */
        private int PayType;
        private int OrderState;
        private int IsPay;
        private String HouseId;
        private String HouseName;
        /**
         * GoodsMoney and GoodsPoint sit beside ActualMoney and ActualPoint as independent values.
         * Nothing here derives one pair from the other or from the detail lines.
         */
        private double GoodsMoney;
        private int GoodsPoint;
        private String OrderFrom;
        private String PayTypeStr;
        private String OrderStateStr;
        private String IsPayStr;
        private String CreateTimeStr;
        /**
         * Null until set, and returned as the same list reference rather than a copy. An order
         * with several goods keeps them all in this one list, so display code must handle a size
         * of 0 as well as a size above 1.
         */
        private List<OrderDetailListBean> OrderDetailList;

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

        public List<OrderDetailListBean> getOrderDetailList() {
            return OrderDetailList;
        }

        public void setOrderDetailList(List<OrderDetailListBean> OrderDetailList) {
            this.OrderDetailList = OrderDetailList;
        }

        /**
         * One goods line of the order. OrderId here and Id in the enclosing ContentBean are
         * separate strings, and nothing checks that they match.
         */
        public static class OrderDetailListBean {

            private String Id;
            private String OrderId;
            private String GoodsId;
            private String GoodsName;
            /**
             * Per-line money and points are not multiplied by GoodsCount anywhere here. A line
             * with GoodsMoney 2.5 and GoodsCount 4 yields no 10.0 in this class; any such total is
             * computed by the caller.
             */
            private double GoodsMoney;
            private int GoodsPoint;
            private double ActualMoney;
            private int ActualPoint;
            /**
             * Defaults to 0 when never set, which cannot be told apart from an explicit count of
             * zero.
             */
            private int GoodsCount;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getGoodsId() {
                return GoodsId;
            }

            public void setGoodsId(String GoodsId) {
                this.GoodsId = GoodsId;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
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

            public int getGoodsCount() {
                return GoodsCount;
            }

            public void setGoodsCount(int GoodsCount) {
                this.GoodsCount = GoodsCount;
            }
        }
    }
}
