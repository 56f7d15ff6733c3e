/*
 * Event payload for a ticked cart item; num times point gives the item's points, so 3 units at 20
 * points are 60.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 兑换车内商品被勾选，num 为数量，point 为单价积分
 */
public class GoodsAvailableEventBean {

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
