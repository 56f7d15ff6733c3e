/*
 * Event payload sent when an item is put into the exchange cart, carrying what a cart needs to
 * list it: id, name, shown count, unit points and image address.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 商品加入兑换车，num 为加入时的显示数量，point 为单价积分
 */
public class GoodSumCartEventBean {

    private int id;
    private String name;
    /**
     * This is the count shown when the item is added, not a change; with point it gives the line
     * total, so num 2 and point 50 make 100.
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

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
