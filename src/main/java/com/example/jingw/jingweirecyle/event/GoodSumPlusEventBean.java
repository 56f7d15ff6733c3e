/*
 * Event payload for a cart item's count going up by one, with the new count plus the name, unit
 * points and image address.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 已加入兑换车的商品数量加一，num 为加后的显示数量，point 为单价积分
 */
public class GoodSumPlusEventBean {

    private int id;
    private String name;
    /**
     * Holds the value after the increase, so a count of 2 is sent as 3.
     */
    private int num;
    private int point;
    private String resourceUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getResourceUrl() {
        return resourceUrl;
    }
}
