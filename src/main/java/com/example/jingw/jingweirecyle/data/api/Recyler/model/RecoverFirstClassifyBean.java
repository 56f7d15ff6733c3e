/*
 * Holds a list of entries under content plus the result, code and msg status fields. Each entry
 * carries a key, a label and a colour string, all kept as text with no parsing here.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 回收一级分类
 */
public class RecoverFirstClassifyBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null when the reply omits content; the items keep the order in which they were received.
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
     * One tab. DicColor is a colour string such as "#33aa66" passed to Color.parseColor.
     */
    public static class ContentBean {

        private String DicKey;
        private String DicValue;
        /**
         * Color.parseColor throws IllegalArgumentException on an unknown colour, so a malformed
         * value fails there rather than while decoding.
         */
        private String DicColor;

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

        public String getDicColor() {
            return DicColor;
        }

        public void setDicColor(String DicColor) {
            this.DicColor = DicColor;
        }
    }
}
