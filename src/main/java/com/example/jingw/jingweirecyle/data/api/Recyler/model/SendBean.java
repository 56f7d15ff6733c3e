package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 兑换提交的商品明细
 * ExchangeCarActivity serialises this with Gson and sends the text after the first ':' minus the
 * closing brace as OrderDetailList, e.g. [{"GoodsId":12,"GoodsCount":2}]. That only works while
 * content is the one and only field.
 */
public class SendBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One order line. The field names are the keys the server reads, in this order.
     */
    public static class ContentBean {

        private int GoodsId;
        private int GoodsCount;

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int GoodsId) {
            this.GoodsId = GoodsId;
        }

        public int getGoodsCount() {
            return GoodsCount;
        }

        public void setGoodsCount(int GoodsCount) {
            this.GoodsCount = GoodsCount;
        }
    }
}
