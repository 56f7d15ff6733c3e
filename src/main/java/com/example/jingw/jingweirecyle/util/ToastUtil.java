/*
 * Shows short or long toasts through the application instance, so callers need no Context and no
 * toast holds on to an Activity.
 */
package com.example.jingw.jingweirecyle.util;

import android.widget.Toast;

import com.example.jingw.jingweirecyle.application.JingWeiRecyleApplication;

/**
 * Toast 工具类，使用 Application 的 Context，不需要传入 Context
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(JingWeiRecyleApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(JingWeiRecyleApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
