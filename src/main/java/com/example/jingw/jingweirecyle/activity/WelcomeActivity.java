/*
 * Splash screen. After a fixed delay it opens the main screen or the login screen, based on the
 * stored IS_LOGIN flag, and then finishes itself. The delay runs through a static Handler that
 * holds the activity only weakly. onDestroy() drops any message still waiting, so leaving early
 * means no navigation happens.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.lang.ref.WeakReference;

public class WelcomeActivity extends BaseActivity {
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    private static final int NO_LOGIN = 1002;
    /**
     * Delay in milliseconds before leaving the splash: 2000 ms, that is, 2 seconds.
     */
    private static final int TIME = 2000;
    private boolean isLogin;
    private SpUtils spUtils;
    /**
     * Created while the activity's fields are set up. It keeps only a WeakReference, so a queued
     * message does not hold the activity.
     */
    private MyHandler myHandler = new MyHandler(this);
    @BindView(R.id.welcome_iv)
    ImageView welcomeIv;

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
        return R.layout.activity_welcome;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        // The same flag ShopDetailActivity sets to false when the session expires.
        isLogin = spUtils.getBoolean("IS_LOGIN");
        if (isLogin) {
            myHandler.sendEmptyMessageDelayed(GO_HOME, TIME);
        } else {
            myHandler.sendEmptyMessageDelayed(NO_LOGIN, TIME);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every pending message and callback from this handler.
        myHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference holds the activity passed in at field setup. It is null once that
            // activity has been collected.
            WelcomeActivity activity = (WelcomeActivity) reference.get();
            if (activity != null) {
                // Only GO_HOME and NO_LOGIN lead anywhere; any other what value is ignored.
                switch (msg.what) {
                    case GO_HOME:
                        IntentUtil.startActivityWithoutParam(activity, MainActivity.class);
                        activity.finish();
                        break;
                    case NO_LOGIN:
                        IntentUtil.startActivityWithoutParam(activity, LoginActivity.class);
                        activity.finish();
                        break;
                }
            }
        }
    }
}
