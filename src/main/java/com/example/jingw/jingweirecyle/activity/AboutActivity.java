/*
 * Declares an activity on BaseActivity that returns false from isTranslateBar and isNeedEventBus,
 * returns layout id 0 and does nothing in create.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class AboutActivity extends BaseActivity {
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {

    }
}
