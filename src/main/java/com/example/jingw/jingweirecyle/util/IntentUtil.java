/*
 * Builds explicit Intents against the application instance and starts them through the Context or
 * View the caller passes. Each method reports with a boolean whether a launch was attempted. The
 * View overloads go through the view's own context, so every path ends in one null check before
 * Context.startActivity.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.jingw.jingweirecyle.application.JingWeiRecyleApplication;

/**
 * Intent相关工具类。如设置intent参数、跳转界面等
 */
public class IntentUtil {
    public static Intent getIntent(Class<?> clz) {
        // The application context only supplies the package for the component; the launch itself
        // uses the caller's context.
        return new Intent(JingWeiRecyleApplication.getInstance(), clz);
    }

    public static boolean startActivity(Context context, Intent intent) {
        if (context != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean startActivity(View from, Intent intent) {
        if (from == null) {
            return false;
        }
        return startActivity(from.getContext(), intent);
    }

    public static boolean startActivityWithoutParam(View mFrom, Class<?> to) {
        return startActivity(mFrom, getIntent(to));
    }

    public static boolean startActivityWithoutParam(Context context, Class<?> ToActivityClazz) {
        return startActivity(context, getIntent(ToActivityClazz));
    }


    /**
     * 打电话
     *
     * @param context     当前context
     * @param phoneNumber 电话
     */
    public static boolean startCall(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        return startActivity(context, intent);
    }
}
