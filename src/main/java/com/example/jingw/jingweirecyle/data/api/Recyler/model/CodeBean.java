/*
 * Wraps a reply whose whole payload is one Id string under content, next to the result, code and
 * msg status fields; it has no logic.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * 扫码（卡号）查找回收用户，只返回用户id
 */
public class CodeBean {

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

        /**
         * Text rather than int, so an id with leading zeros or beyond int range survives decoding
         * unchanged.
         */
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
