/*
 * Holds the details of the user who is logged in: status fields plus content with phone, user
 * name, department name and a house list. Its HouseListBean has the same two fields as LoginBean's
 * but is a distinct type that does not implement Serializable. Serialising a list of these entries
 * therefore fails, so they must be copied into the other type before travelling as a Serializable.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 当前登录人员信息
 */
public class UserInfoBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null when the reply has no content, so check it before reading any detail.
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
         * Text, so a leading zero or country prefix is kept exactly as sent.
         */
        private String Phone;
        private String UserName;
        private String DeptName;
        /**
         * May be null or empty; each entry is copied field by field, DicKey to DicKey and DicValue
         * to DicValue.
         */
        private List<HouseListBean> HouseList;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public List<HouseListBean> getHouseList() {
            return HouseList;
        }

        public void setHouseList(List<HouseListBean> HouseList) {
            this.HouseList = HouseList;
        }

        /**
         * Same key/value pair as LoginBean's house entry; HomeFragment copies it into one.
         */
        public static class HouseListBean {

            private String DicKey;
            private String DicValue;

            public String getDicKey() {
                return DicKey;
            }

            public void setDicKey(String DicKey) {
                this.DicKey = DicKey;
            }

            public String getDicValue() {
                return DicValue;
            }

            public void setDicValue(String DicValue) {
                this.DicValue = DicValue;
            }
        }
    }
}
