/*
 * Shows the signed-in user's phone number, department name and user name. On create it reads the
 * stored access token through SpUtils and makes one asynchronous getUserInfo request through
 * NetWork, and the Retrofit callback fills the three text views when the server reports success.
 * If the body reports failure with code 20002 or 20003, the stored login flag and token are
 * cleared and LoginActivity is started. Transport failures only show a toast, and the toolbar back
 * button finishes the activity.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserInfoBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * 个人信息页面
 */

public class PersonInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.person_tel_tv)
    TextView personTelTv;
    @BindView(R.id.person_identity_tv)
    TextView personIdentityTv;
    @BindView(R.id.person_dept_tv)
    TextView personDeptTv;
    /**
     * Kept as a field because the response callback writes to it later, after create has returned.
     */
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
        return R.layout.activity_person_info;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("个人信息");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The request runs asynchronously, so the text views stay unfilled until onResponse runs.
        getUserInfo(accessToken);

    }
    @OnClick(R.id.toolbar_back)
    public void OnClick(View v){
        // Only toolbar_back is bound to this method, so the check passes on every call that comes
        // through the binding.
        if(v.getId()==R.id.toolbar_back){
            finish();
        }
    }
    private void getUserInfo(String accessToken) {
        NetWork.newInstance().getUserInfo(accessToken, new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // Retrofit gives a null body for non-2xx responses, so any error status, or a 200
                // with no body, is dropped here with no message to the user.
                if (response.body() != null && response.code() == 200) {
                    // A 200 response can still carry a server-level failure, and isResult tells
                    // the two apart.
                    if (response.body().isResult()) {
                        personTelTv.setText(response.body().getContent().getPhone());
                        personDeptTv.setText(response.body().getContent().getDeptName());
                        personIdentityTv.setText(response.body().getContent().getUserName());
                    } else {
                        // Codes other than the three listed fall through with no feedback. A null
                        // code throws NullPointerException, because Java's switch on a String does
                        // so.
                        switch (response.body().getCode()){
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // The flag and token are cleared and then committed before
                                // LoginActivity starts, so the next screen finds no saved session.
                                // This activity is not finished and stays on the back stack.
                                spUtils.putBoolean("IS_LOGIN",false);
                                spUtils.putString("ACCESS_TOKEN",null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(PersonInfoActivity.this, LoginActivity.class);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // Called for transport-level errors such as no connection; the views keep whatever
                // text they had.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
