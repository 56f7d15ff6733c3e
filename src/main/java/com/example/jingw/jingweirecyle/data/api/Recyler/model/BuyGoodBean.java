/*
 * Holds the reply to a goods purchase as plain mutable fields. An outer envelope with a result
 * flag, a code and a message wraps one ContentBean for the order, and that order holds a list of
 * OrderDetailListBean lines. No method computes or checks anything: every getter returns the
 * stored field as it is, and every setter overwrites it, so calls can come in any order. Fields
 * that are never set keep Java defaults: null for strings and the list, and 0 or false for numbers
 * and flags.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

public class BuyGoodBean {

    /**
     * Being a primitive, this reads false both when the reply said false and when it was never
     * set, so this class cannot tell those two cases apart.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * This is a single order object, unlike the list held in DeliverBean. It stays null until
     * setContent is called, so check it before reading any order field.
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

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object show
     * up in this bean.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * A static nested class, so an order can be built and kept without any outer BuyGoodBean
     * instance and holds no reference to one.
     */
    public static class ContentBean {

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
         * ActualMoney and ActualPoint sit beside GoodsMoney and GoodsPoint as separate stored
         * values. No method here derives one pair from the other, so each must be set on its own.
         */
        private double ActualMoney;
        private int ActualPoint;
        /**
         * PayType, OrderState and IsPay each have a matching text field ending in Str. The setters
         * never update the partner, so setting PayType to 2 leaves PayTypeStr holding whatever it
         * held before.
         */
        private int PayType;
        private int OrderState;
        private int IsPay;
        private String HouseId;
        private String HouseName;
        private double GoodsMoney;
        private int GoodsPoint;
        private String OrderFrom;
        private String PayTypeStr;
        private String OrderStateStr;
        private String IsPayStr;
        /**
         * CreateTimeStr is likewise independent of CreateTime; both are plain strings, and nothing
         * in this class parses them.
         */
        private String CreateTimeStr;
        /**
         * The order's lines stay null until set. The getter hands back this same list object, so
         * adding to it changes the order's lines directly.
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
         * One line of an order, static so it needs no enclosing ContentBean. Its OrderId is a
         * plain string, and nothing checks it against the parent's Id.
         */
        public static class OrderDetailListBean {

            private String Id;
            private String OrderId;
            private String GoodsId;
            private String GoodsName;
            /**
             * Per-line money and points mirror the order-level pairs. Nothing here multiplies by
             * GoodsCount or sums the lines, so an order's totals and its lines can disagree unless
             * the code that sets them keeps them in step.
             */
            private double GoodsMoney;
            private int GoodsPoint;
            private double ActualMoney;
            private int ActualPoint;
            /**
             * A primitive int, so a line whose count was never set reads 0.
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
