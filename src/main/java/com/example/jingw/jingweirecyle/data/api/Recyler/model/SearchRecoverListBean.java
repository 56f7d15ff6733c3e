/*
 * Holds a list of resident records under content with the result, code and msg status fields. Each
 * record has the single-record fields plus Phone, all kept as strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 回收用户列表（模糊查找，按手机号/卡号）
 */
public class SearchRecoverListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * An empty list decodes from [] and a null list from a missing key, so both cases need a check
     * before the first item is read.
     */
    private List<ContentBean> content;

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One resident. Id opens the weighing or shop screen for this resident.
     */
    public static class ContentBean {

        private String Id;
        private String EntityNo;
        private String HouseAddress;
        private String HouseName;
        private String Name;
        /**
         * Text, so a leading zero or a plus sign in the number survives decoding.
         */
        private String Phone;
        /**
         * Also text; adding or comparing points means parsing first, e.g. "30" becomes 30.
         */
        private String Points;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getEntityNo() {
            return EntityNo;
        }

        public void setEntityNo(String EntityNo) {
            this.EntityNo = EntityNo;
        }

        public String getHouseAddress() {
            return HouseAddress;
        }

        public void setHouseAddress(String HouseAddress) {
            this.HouseAddress = HouseAddress;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPoints() {
            return Points;
        }

        public void setPoints(String Points) {
            this.Points = Points;
        }
    }
}
