/*
 * Event payload naming an exchange-cart item, by id and point value, that is to be dropped from
 * the cart.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 兑换车内商品数量变为0，剔除该商品
 */
public class DeleteGoodsEventBean {

    private int id;
    private int point;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
