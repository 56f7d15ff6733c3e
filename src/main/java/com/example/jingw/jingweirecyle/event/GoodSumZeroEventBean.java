/*
 * Event payload for a cart item whose count has dropped to zero and which leaves the cart, with
 * its id, count and point value.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 商品数量减为0，从兑换车移除
 */
public class GoodSumZeroEventBean {

    private int id;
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
