/*
 * Event payload for a cart item's count going down by one, carrying the id, the new count and the
 * point value.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 已加入兑换车的商品数量减一，num 为减后的显示数量
 */
public class GoodSumMinusEventBean {

    private int id;
    /**
     * Holds the value after the decrease, so a count of 3 is sent as 2.
     */
    private int num;
    private int point;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
