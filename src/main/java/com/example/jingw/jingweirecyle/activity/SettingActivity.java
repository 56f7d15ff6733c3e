/*
 * Settings screen whose only action, apart from going back, is logging out. The exit button sends
 * the stored token to the logout endpoint. A successful reply clears the login flag, token and
 * location id in storage, then opens the login screen and closes this one.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExitLoginBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    private SpUtils spUtils;
    private String accessToken;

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
        return R.layout.activity_setting;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("设置");
        spUtils = new SpUtils(this);
        // The token is read once when the screen is created and reused for every logout request
        // from it.
        accessToken = spUtils.getString("ACCESS_TOKEN");
    }

    private void exitLogin(String token) {
        NetWork.newInstance().exitLogin(token, new Callback<ExitLoginBean>() {
            @Override
            public void onResponse(Call<ExitLoginBean> call, Response<ExitLoginBean> response) {
                // Only a 200 status with a true result flag clears local state. A false flag, a
                // null body or another status leaves everything unchanged and shows nothing, while
                // a network failure shows a toast.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        spUtils.putBoolean("IS_LOGIN", false);
                        spUtils.putString("ACCESS_TOKEN", null);
                        spUtils.putString("LOCATION_ID", null);
                        spUtils.commit();
                        IntentUtil.startActivityWithoutParam(SettingActivity.this, LoginActivity.class);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ExitLoginBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.exit_login_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.exit_login_btn:
                // Logging out waits for the server reply; the screen stays open until onResponse
                // succeeds.
                exitLogin(accessToken);
                break;
        }
    }

}
