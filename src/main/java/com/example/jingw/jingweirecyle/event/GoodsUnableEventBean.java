/*
 * Event payload for an unticked cart item, with id, count and point value; num times point gives
 * the points that are no longer counted, so 2 at 30 is 60.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 兑换车内商品取消勾选；fromItem 为 true 表示由单个商品取消，而非全选框
 */
public class GoodsUnableEventBean {

    private int id;
    private int num;
    private int point;
    /**
     * Defaults to false, the select-all case, unless it is set.
     */
    private boolean fromItem;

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

    public boolean isFromItem() {
        return fromItem;
    }

    public void setFromItem(boolean fromItem) {
        this.fromItem = fromItem;
    }
}
