package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.io.Serializable;
import java.util.List;

/**
 * 登录
 * content carries the token sent as "token" on every later call and the houses this
 * staff member manages.
 */
public class LoginBean {

    private boolean result;
    private String code;
    private String msg;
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

        private String AppUserToken;
        private List<HouseListBean> HouseList;

        public String getAppUserToken() {
            return AppUserToken;
        }

        public void setAppUserToken(String AppUserToken) {
            this.AppUserToken = AppUserToken;
        }

        public List<HouseListBean> getHouseList() {
            return HouseList;
        }

        public void setHouseList(List<HouseListBean> HouseList) {
            this.HouseList = HouseList;
        }

        /**
         * One house: DicKey is stored as LOCATION_ID, DicValue is the label shown for it.
         * Serializable because the list travels in Intent extras and fragment arguments.
         */
        public static class HouseListBean implements Serializable {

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
