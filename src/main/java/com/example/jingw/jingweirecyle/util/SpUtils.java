/*
 * Wraps one private SharedPreferences file and a single Editor created in the constructor. Puts
 * pile up in that Editor until commit() writes them together. Reads see only committed values, so
 * a put followed by a get without commit still returns the old value.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装。put 系列方法只写入持有的 Editor，调用 commit() 后才保存。
 * 使用的 key：ACCESS_TOKEN、IS_LOGIN、LOCATION_ID、LOCATION_ADRESS、LOCATION_POSITION
 */
public class SpUtils {

    private static final String SP_NAME = "jingwei_recyle";

    private SharedPreferences mSharedPreferences;
    /**
     * Shared by every put, so values put on one SpUtils instance stay pending until commit() is
     * called on that same instance.
     */
    private SharedPreferences.Editor mEditor;

    public SpUtils(Context context) {
        mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * 未保存过时返回 null
     */
    public String getString(String key) {
        return mSharedPreferences.getString(key, null);
    }

    /**
     * 未保存过时返回 false
     */
    public boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public int getInt(String key, int defValue) {
        // Unlike getString and getBoolean, this one lets the caller choose the fallback.
        return mSharedPreferences.getInt(key, defValue);
    }

    /**
     * value 为 null 时，commit 后该 key 被移除
     */
    public void putString(String key, String value) {
        mEditor.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        mEditor.putInt(key, value);
    }

    /**
     * 同步保存之前 put 的全部数据
     */
    public boolean commit() {
        // Blocks the calling thread until the write finishes, and returns true when the write to
        // storage succeeded.
        return mEditor.commit();
    }
}
