/*
 * Event payload for one more unit of an exchange-cart item: its id and point value, plus the name
 * and image address so a receiver can show the item.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 兑换车内商品数量加一
 */
public class CarIncreaseEventBean {

    private int id;
    private int point;
    private String name;
    private String imageUrl;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
