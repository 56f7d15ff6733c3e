package com.example.jingw.jingweirecyle.event;

/**
 * 登录失效，需要重新登录（列表加载返回 20001-20003 时发出）
 */
public class ReLoginEventBean {
}
