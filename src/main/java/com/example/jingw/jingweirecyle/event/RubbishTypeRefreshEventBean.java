package com.example.jingw.jingweirecyle.event;

/**
 * 刷新垃圾分类（粘性事件）
 */
public class RubbishTypeRefreshEventBean {
}
