/*
 * Carries the reply to one image upload: the result, code and msg status fields, plus a content
 * object whose only payload is the stored image's Id.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * 上传检查图片
 */
public class UploadImageBean {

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

    /**
     * Id of the stored image; the ids are joined with ':' when the check is submitted.
     */
    public static class ContentBean {

        /**
         * A String, like ImageModel's id, so it can be copied across with no conversion.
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
