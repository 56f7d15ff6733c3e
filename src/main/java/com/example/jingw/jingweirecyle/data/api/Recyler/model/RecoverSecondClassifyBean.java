/*
 * Wraps a list of rules under content with the result, code and msg status fields. Each rule
 * carries an id, a label and a colour. Unlike the first-level entries, the colour is also written
 * on the client, so an item may no longer hold the value the server sent.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 回收二级分类（回收规则）
 */
public class RecoverSecondClassifyBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null if the reply has no content.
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
     * One rule. DicKey is the rule id; DicColor is the colour the grid paints it with, and the
     * adapter overwrites it to reset the selection.
     */
    public static class ContentBean {

        private String DicKey;
        private String DicValue;
        /**
         * Once this is overwritten, the server's original colour is gone from the object; getting
         * it back takes a fresh copy or a new request.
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
