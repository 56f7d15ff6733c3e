/*
 * Stores the Application in a static field during onCreate; getInstance returns null until that
 * has run.
 */
package com.example.jingw.jingweirecyle.application;

import android.app.Application;

public class JingWeiRecyleApplication extends Application {
    private static JingWeiRecyleApplication appContext = null;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static JingWeiRecyleApplication getInstance() {
        return appContext;
    }
}
