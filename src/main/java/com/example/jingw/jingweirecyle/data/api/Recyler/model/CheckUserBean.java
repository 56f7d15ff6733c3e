/*
 * Holds one reply: the result, code and msg status fields plus a nested ContentBean with a house
 * name, entity number, name, points and house address, all as strings. The accessors only store
 * and return values, and nothing is checked or converted.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * 垃圾袋二维码对应的投放用户信息
 */
public class CheckUserBean {

    /**
     * Defaults to false, so a reply without this key reads the same as a failure.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Stays null if the reply has no content object, so check it before reading any field.
     */
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Capitalised to match the reply's key, since Gson maps by field name; renaming the field
         * would leave it unset.
         */
        private String HouseName;
        private String EntityNo;
        private String Name;
        /**
         * Kept as text, so any arithmetic needs parsing first, and a non-numeric value passes
         * through unchanged.
         */
        private String Points;
        private String HouseAddress;

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public String getEntityNo() {
            return EntityNo;
        }

        public void setEntityNo(String EntityNo) {
            this.EntityNo = EntityNo;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPoints() {
            return Points;
        }

        public void setPoints(String Points) {
            this.Points = Points;
        }

        public String getHouseAddress() {
            return HouseAddress;
        }

        public void setHouseAddress(String HouseAddress) {
            this.HouseAddress = HouseAddress;
        }
    }
}
