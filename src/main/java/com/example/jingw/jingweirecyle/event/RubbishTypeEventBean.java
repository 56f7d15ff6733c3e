/*
 * Event payload for a picked second-level recycling type: its name and rule id, the colour string
 * of its first level, and the page index of that first level.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * 选择了一个回收二级分类：name/id 为分类名称与规则id，color 为所在一级分类的颜色，
 * type 为一级分类所在的页序号
 */
public class RubbishTypeEventBean {

    private String name;
    private String color;
    /**
     * Kept as text as received, not parsed into a number.
     */
    private String id;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
