/*
 * Keeps one product entry: stored product data (id, name, price, points, text, type and a resource
 * address) plus a selection flag and a quantity. All of these are plain fields behind getters and
 * setters, with no logic. It implements Serializable, so Java serialization writes a whole
 * instance, selection and quantity included.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.io.Serializable;

public class CarBean implements Serializable{

    private int Id;
    private String Name;
    private double Price;
    private int Point;
    private String Content;
    private int ProductType;
    private String ProductTypeName;

    /**
     * isSelect and num are ordinary, non-transient fields, so they are serialized along with the
     * product data. num starts at 0, and nothing here stops it from going negative.
     */
    private boolean isSelect;
    private int num;
    private String ResourceUrl;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The field is named isSelect but the setter is setSelect. The assignment works without this
     * because the parameter is named select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getResourceUrl() {
        return ResourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        ResourceUrl = resourceUrl;
    }
}
