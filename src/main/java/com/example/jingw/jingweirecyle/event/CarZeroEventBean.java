/*
 * Event payload with the id and point value of an exchange-cart item whose count has reached zero.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 兑换车内商品数量为0
 */
public class CarZeroEventBean {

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
