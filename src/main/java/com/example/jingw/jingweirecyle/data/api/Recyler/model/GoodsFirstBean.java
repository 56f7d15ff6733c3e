/*
 * Wraps a list of entries under content together with the result, code and msg status fields; each
 * entry pairs a DicKey with a DicValue label, and nothing here converts either one.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsFirstBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null when the reply omits content, so iterating it without a check can throw.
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
     * One tab. DicKey is the numeric product type, kept as text and parsed by GoodFragment.
     */
    public static class ContentBean {

        /**
         * Because it stays text, a blank or non-numeric key is only caught at the point where it
         * is parsed.
         */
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
