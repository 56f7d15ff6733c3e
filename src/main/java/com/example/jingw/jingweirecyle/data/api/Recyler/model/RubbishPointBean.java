/*
 * Carries a reply whose only payload is an integer Point under content, alongside the result, code
 * and msg status fields. It matches PointBean field for field but is a separate type.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * 垃圾袋评分对应的积分
 */
public class RubbishPointBean {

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
         * Left at 0 when the key is missing, which is indistinguishable from a real score of zero.
         */
        private int Point;

        public int getPoint() {
            return Point;
        }

        public void setPoint(int Point) {
            this.Point = Point;
        }
    }
}
