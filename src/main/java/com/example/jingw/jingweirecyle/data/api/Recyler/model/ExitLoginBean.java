/*
 * Carries a status-only reply: the boolean result, code and msg are the fields worth checking, and
 * the class has no behaviour of its own.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * 退出登录
 */
public class ExitLoginBean {

    /**
     * Defaults to false when the key is missing, so an incomplete reply looks like a failure.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Not read by the app, so any shape is accepted.
     */
    private Object content;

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

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
