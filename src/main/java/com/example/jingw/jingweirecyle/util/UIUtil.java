/*
 * Static helpers for inflating views, reading resources and screen metrics, and toggling status
 * bar and view visibility. Resource reads go through the application instance, so callers need no
 * Context of their own.
 */
package com.example.jingw.jingweirecyle.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.jingw.jingweirecyle.application.JingWeiRecyleApplication;

import java.lang.reflect.Field;

public class UIUtil {
    /**
     * 沉浸式状态栏透明
     */
    public static void setTranslateStatusBar(Activity mActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On API 21 and above, clearing the translucent flag and setting the layout-stable and
            // fullscreen flags lets content draw behind the status bar; older versions are left
            // unchanged.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static View inflate(@LayoutRes int id, ViewGroup parent) {
        // attachToRoot false applies the parent's layout params to the root view without adding it
        // to the parent.
        return LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
    }

    public static View inflate(@LayoutRes int id, Context context) {
        // With a null root, the layout's own root layout params are discarded.
        return LayoutInflater.from(context).inflate(id, null);
    }

    public static Resources getResources() {
        return JingWeiRecyleApplication.getInstance().getResources();
    }

    @ColorInt
    public static int getColor(@ColorRes int id) {
        return getResources().getColor(id);
    }

    public static int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static float dp2px(float value) {
        // Scales by display density; for example, 8dp at density 2.0 gives 16.0px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // before 4.4
            return 0;
        }
        try {
            // Reads the status bar dimension id by reflection from the platform's internal R
            // class; any exception returns 0, as do versions before KitKat.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int id = Integer.parseInt(field.get(object).toString());
            return getDimensionPixelSize(id);

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @return
     */
    public static int getScreenWidth() {
        // getSystem is static, so this reads the system resources' display metrics.
        return getResources().getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return
     */
    public static int getScreenHeight() {
        return getResources().getSystem().getDisplayMetrics().heightPixels;
    }

    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            // Hiding uses GONE, so the view also gives up its layout space; a null view is
            // ignored.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
